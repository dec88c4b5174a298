package com.syneria.app.views.barcode

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode

/**
 * Follows one barcode across camera frames: its graphic is on the overlay while the barcode is in
 * view, and taken off when it leaves.
 */
class BarcodeGraphicTracker(private val overlay: GraphicOverlay<BarcodeGraphic>, private val graphic: BarcodeGraphic) : Tracker<Barcode>() {

    override fun onNewItem(id: Int, item: Barcode) {
        graphic.id = id
    }

    override fun onUpdate(detections: Detector.Detections<Barcode>, item: Barcode) {
        overlay.add(graphic)
        graphic.updateItem(item)
    }

    override fun onMissing(detections: Detector.Detections<Barcode>) {
        overlay.remove(graphic)
    }

    override fun onDone() {
        overlay.remove(graphic)
    }
}
