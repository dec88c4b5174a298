package com.syneria.app.models

import com.syneria.client.domainobjects.LaxCard

/**
 * One set of a device's readings a smart card can show. Its title, which names the row, is kept
 * in values[0].
 */
class DeviceDataSelection(title: String, card: LaxCard) : Feed(card) {

    init {
        values[0] = title
        card.withName(title)
        setType(Type.SELECTION)
    }
}
