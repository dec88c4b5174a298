package com.syneria.app.viewmodel

import android.app.Application

import androidx.databinding.Bindable

/**
 * A section header in a list; it shows its title.
 */
class HeaderItemViewModel(app: Application, title: String) : BaseViewModel(app) {

    @get:Bindable
    val title: String = title
}
