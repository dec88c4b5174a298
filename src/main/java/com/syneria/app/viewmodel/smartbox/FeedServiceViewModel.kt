/*
 * Wraps a FeedService for data binding, exposing its name, its title stored at values[3], a
 * selection flag and a disabled flag, and reports each change to the inherited property registry.
 * The name and title accessors dereference service with !!, so they throw if service is null. The
 * companion factory lets ViewModelProvider create an instance bound to a given application and
 * service.
 */
package com.syneria.app.viewmodel.smartbox

import android.app.Application

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.models.Feed
import com.syneria.app.models.FeedService
import com.syneria.app.viewmodel.BaseViewModel

class FeedServiceViewModel(
    val app: Application,
    var service: FeedService?
) :
    BaseViewModel(app) {

    var isSelected: Boolean = false
        @Bindable get
        set(selected) {
            field = selected; propertyChangeRegistry.notifyChange(this, 200)
        }

    private var disabled: Boolean = false

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
        propertyChangeRegistry.notifyChange(this, 54)
    }

    var name: String
        @Bindable get() = service!!.name
        set(value) {
            service!!.name = value; propertyChangeRegistry.notifyChange(this, 144)
        }

    /**
     * Disabled is overridden when the current title matches the saved feed's title: with disabled
     * true, a saved title "A" and serviceTitle "A", this returns false.
     */
    @Bindable
    fun isDisabled(): Boolean {
        return disabled && !(saved != null && serviceTitle == saved!!.values[3])
    }

    @get:Bindable
    var serviceTitle: String
        get() = service!!.values[3]!!
        set(title) {
            service!!.values[3] = title
            propertyChangeRegistry.notifyChange(this, 206)
        }

    /**
     * setSaved sends no change notification, so a bound isDisabled is not re-read until another
     * notification occurs.
     */
    private var saved: Feed? = null

    companion object {
        /**
         * Ignores modelClass and always builds a FeedServiceViewModel, so the unchecked cast fails
         * if a different class is requested.
         */
        fun factory(app: Application, service: FeedService?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    FeedServiceViewModel(app, service) as T
            }
        }
    }

    fun setSaved(saved: Feed?) {
        this.saved = saved
    }
}
