/*
 * Extends Device with an observable shared flag and an invite counter that data binding shows as
 * text through the invites property. Each change to the counter notifies binding listeners so the
 * shown text refreshes.
 */
package com.syneria.app.models

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean

import com.syneria.client.domainobjects.devices.LaxSensorAssociation

class ShareDevice : Device {
  var shared = ObservableBoolean(false)
  val invites: String
    @Bindable
    get() = if (inviteCount == 0) "" else inviteCount.toString()
  private var inviteCount = 0
  fun resetInvites() {
    inviteCount = 0
    // 113 is the generated binding id of the invites property
    propertyChangeRegistry.notifyChange(this, 113)
  }

  fun incrementInvites() {
    inviteCount++
    propertyChangeRegistry.notifyChange(this, 113)
  }

  constructor(device: Device) : super(device.device) {}
  constructor(laxSensorAssociation: LaxSensorAssociation) : super(laxSensorAssociation) {}
}
