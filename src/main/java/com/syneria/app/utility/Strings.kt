package com.syneria.app.utility

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/**
 * A string in the app's language, read from the view model's Application.
 */
fun AndroidViewModel.string(id: Int): String =
        Utility.getLocalString(id, getApplication<Application>())

/**
 * A string in the app's language.
 */
fun Context.string(id: Int): String = Utility.getLocalString(id, this)
