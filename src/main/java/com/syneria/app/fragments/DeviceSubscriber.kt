/*
 * Builds a menu of device buttons from a stream of devices and records each device in menuDevices.
 * The first buttons go straight into locationMenuLayout. Once that layout holds more than two
 * children, a clickable title and an expandable group are created, and later buttons go into the
 * group. The group itself is attached and collapsed only when the stream ends, whether by
 * completion or by error.
 */
package com.syneria.app.fragments

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.github.aakira.expandablelayout.ExpandableLinearLayout
import com.syneria.app.R
import com.syneria.app.models.Device
import com.syneria.app.views.RippleImageButton

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList

class DeviceSubscriber(private val activity: Activity,
                       private val locationMenuLayout: LinearLayout,
                       private val menuDevices: ArrayList<Device>,
                       private val savedDeviceListener: View.OnClickListener,
                       private val expandableClick: View.OnClickListener) : Observer<Device> {

    /**
     * Set together with expandableTitle, so both are null or both are set; the !! uses rely on
     * this.
     */
    private var expandableLinearLayout: ExpandableLinearLayout? = null
    private var expandableTitle: TextView? = null

    init {
        // Starts the shared list afresh for each new subscriber.
        menuDevices.clear()
    }

    override fun onComplete() {
        expandableLinearLayout?.also {
            // The collapse is posted so it runs after the current UI work, once the group has been
            // added on the next line.
            expandableTitle!!.post { it.collapse() }
            locationMenuLayout.addView(it)
        }
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(device: Device) {
        generateMenuDevice(device)
    }

    /**
     * On error onComplete is not called by the stream, so the group is added here.
     */
    override fun onError(e: Throwable) {
        onComplete()
    }

    fun generateMenuDevice(device: Device) {
        menuDevices.add(device)
        val deviceButton = activity.layoutInflater.inflate(R.layout.menu_device_entry, locationMenuLayout, false) as RippleImageButton

        deviceButton.clickableView!!.setOnClickListener(savedDeviceListener)
        // The tag carries the device, so the shared click listener can read it from the clicked
        // view.
        deviceButton.clickableView!!.tag = device

        deviceButton.text = device.name

        setupExpandable(deviceButton)
    }

    private fun setupExpandable(deviceButton: RippleImageButton) {
        // With an initially empty layout, devices one to three are added directly (child counts 0,
        // 1, 2); the fourth device sees 3 and starts the group.
        if (locationMenuLayout.childCount > 2 && expandableLinearLayout == null) {
            expandableTitle = TextView(activity).apply {
                setOnClickListener(expandableClick)
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = activity.resources.getDimensionPixelSize(R.dimen.expandable_margin)
                }
            }
            locationMenuLayout.addView(expandableTitle)

            expandableLinearLayout =
                    activity.layoutInflater.inflate(R.layout.menu_expandable_entry, locationMenuLayout, false) as ExpandableLinearLayout
            // The title's tag holds the group, which lets the click listener reach it from the
            // clicked view.
            expandableTitle!!.tag = expandableLinearLayout
        }

        expandableLinearLayout?.apply {
            addView(deviceButton)

            val childCount = getChildCount()
            // The title shows the group's size through a plurals resource and is updated after
            // each added button.
            expandableTitle!!.text =
                    activity.resources.getQuantityString(R.plurals.expandable_title, childCount, childCount)

        } ?: run {
            locationMenuLayout.addView(deviceButton)
        }
    }
}
