/*
 * Holds one device and the ids of the widget being set up, filled in by init. The bound name and
 * icon come from that device, and a click starts the widget customisation screen with these
 * values.
 */
package com.syneria.app.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View

import androidx.databinding.Bindable

import com.syneria.app.activities.widgets.CustomizeWidgetActivity
import com.syneria.app.models.Device

/**
 * A device row of the widget configuration; a tap opens the customisation of the widget for
 * that device, whose result completes the configuration.
 */
class SelectDeviceViewModel(app: Application) : BaseViewModel(app) {

    var device: Device? = null
        private set
    private var layoutId = 0
    private var appWidgetId = 0

    /**
     * Returns this so the call can follow construction directly. Until it runs, device is null and
     * the bindings show "" and icon 0.
     */
    fun init(device: Device, layoutId: Int, appWidgetId: Int): SelectDeviceViewModel {
        this.device = device
        this.layoutId = layoutId
        this.appWidgetId = appWidgetId
        return this
    }

    @get:Bindable
    val name: String
        get() = device?.name ?: ""

    @get:Bindable
    val glyphIcon: Int
        get() = device?.glyphIcon ?: 0

    /**
     * The view's context must be the Activity itself, or the cast fails.
     */
    fun onClick(view: View) {
        val activity = view.context as Activity
        val intent = Intent(activity, CustomizeWidgetActivity::class.java)
        intent.putExtra("deviceId", device?.id)
        intent.putExtra("layout", layoutId)
        intent.putExtra("appWidgetId", appWidgetId)
        // The widget id is also the request code, so the returned result shows which widget it
        // belongs to.
        activity.startActivityForResult(intent, appWidgetId)
    }
}
