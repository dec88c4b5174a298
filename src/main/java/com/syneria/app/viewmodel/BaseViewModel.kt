package com.syneria.app.viewmodel

import android.app.Application
import android.os.Handler

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.client.DataCache
import com.syneria.client.RxLaxApiClient

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 *
 * Each instance is injected by the Dagger "User" component, when one is available, so it can use
 * the shared dependencies.
 */
open class BaseViewModel protected constructor(application: Application) : AndroidViewModel(application), Observable, LifecycleObserver {

    /**
     * Holds the data-binding callbacks registered below, so subclasses can notify bound views
     * through it.
     */
    protected val propertyChangeRegistry = PropertyChangeRegistry()

    //These are the shared objects available to all views
    @Inject
    lateinit var apiClient: RxLaxApiClient
    @Inject
    lateinit var handler: Handler
    @Inject
    lateinit var dataCache: DataCache
    @Inject
    lateinit var subscriptions: CompositeDisposable
    @Inject
    lateinit var dataRepository: DataRepository


    init {
        // Injection runs only when a user component exists; without one the lateinit fields stay
        // unset and reading any of them throws UninitializedPropertyAccessException.
        LaCrosseApplication.getUserComponent()?.inject(this)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }

    companion object {
        /**
         * A factory whose every create call returns a new view model from creator, whatever
         * modelClass is asked for.
         */
        fun viewModelFactory(creator: () -> ViewModel): ViewModelProvider.Factory =
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>) = creator() as T
                }
    }

}
