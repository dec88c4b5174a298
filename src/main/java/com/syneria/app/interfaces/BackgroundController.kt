/*
 * Callback asked to prompt for a background; the location may be null.
 */
package com.syneria.app.interfaces

import com.syneria.app.models.Location

interface BackgroundController {
    fun promptBackground(location: Location?)
}
