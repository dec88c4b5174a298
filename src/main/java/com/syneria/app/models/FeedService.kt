package com.syneria.app.models

import android.content.Context
import com.syneria.client.domainobjects.LaxCard

/**
 * One weather-service reading a smart card can show. Its title is kept in values[3].
 */
class FeedService(context: Context, title: String, card: LaxCard, type: Type = Type.SERVICE) : Feed(card) {

    init {
        values[3] = title
        setType(type)
    }
}
