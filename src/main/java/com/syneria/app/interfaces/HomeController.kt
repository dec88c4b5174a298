/*
 * Lets other components drive a home screen: background, camera icon visibility, location and
 * device labels, and pager refresh.
 */
package com.syneria.app.interfaces

import com.syneria.app.models.Device
import com.syneria.app.viewmodel.LocationViewModel

interface HomeController {
    fun setBackground(location: LocationViewModel?, refreshSummaryPage: Boolean)
    fun setCameraIconVisibility(visible: Boolean)
    fun setLocation(location: String?)
    fun setDevice(device: String?)
    fun setPagerRefresh(device: Device?)
}
