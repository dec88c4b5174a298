package com.syneria.app.views.barcode

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode

/**
 * Gives each barcode the detector finds its own tracker and graphic on the overlay.
 */
class BarcodeTrackerFactory(private val overlay: GraphicOverlay<BarcodeGraphic>) : MultiProcessor.Factory<Barcode> {

    override fun create(barcode: Barcode): Tracker<Barcode> = BarcodeGraphicTracker(overlay, BarcodeGraphic(overlay))
}
