package com.syneria.app.viewmodel

import android.content.Context
import android.content.res.Configuration

import com.syneria.client.domainobjects.devices.SensorCategory

/**
 * Always returns exactly one entry. Wind types carry both kinds in one comma-separated string, and
 * a null category gets "average".
 */
fun SensorCategory?.getFetchTypes(): ArrayList<String> {
    val fetchTypes = ArrayList<String>()
    val type = this
    val name = when (type) {
        SensorCategory.Rain -> "tally"
        SensorCategory.Wind, SensorCategory.WindSolo -> "average,high"
        else -> "average"
    }

    fetchTypes.add(name)
    return fetchTypes
}

fun isLandscapeOrientation(context: Context): Boolean {
    return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
