/*
 * Wraps one DeviceDataSelection so data binding can show and edit it as a list row. Name and title
 * read from and write into the wrapped selection, while isSelected and isDisabled live only in
 * this wrapper. Every setter stores its value first and then notifies the shared
 * PropertyChangeRegistry with the matching BR id so bound views refresh. dataSelection must be
 * non-null before name or title are touched.
 */
package com.syneria.app.viewmodel.smartbox

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import com.syneria.app.BR
import com.syneria.app.models.DeviceDataSelection

class DDItemSelectionViewModel(var dataSelection : DeviceDataSelection?): ViewModel(), Observable {

    private val propertyChangeRegistry = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }

    @get:Bindable
    var isSelected = false
        set(selected) { field = selected
            propertyChangeRegistry.notifyChange(this, BR.selected)
        }

    @get:Bindable
    var isDisabled = false
        set(disabled) { field = disabled
            propertyChangeRegistry.notifyChange(this, BR.disabled)
        }

    @Bindable
    fun getName() = dataSelection!!.name

    fun setName(name: String) { dataSelection!!.name = name
        propertyChangeRegistry.notifyChange(this, BR.name)
    }

    /**
     * Shows the first entry of values, or "--" when that entry is null, so values must hold at
     * least one element.
     */
    @Bindable
    fun getSelectionTitle() = dataSelection!!.values[0] ?: "--"

    /**
     * Replaces the whole values array with a one-element array, dropping any later entries.
     */
    fun setSelectionTitle(title: String) { dataSelection!!.values = arrayOf(title)
        propertyChangeRegistry.notifyChange(this, BR.selectionTitle)
    }
}
