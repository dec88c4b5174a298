/*
 * Message object carrying a selected Device; the device can be replaced after creation.
 */
package com.syneria.app.messages

import com.syneria.app.models.Device

class DeviceSelectionMessage(var device: Device)
