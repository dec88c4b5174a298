// Stand-in for camerakit's CameraKitImage (com.wonderkiln:camerakit), which no registry serves: the stand-in camera never makes one.
package com.wonderkiln.camerakit;

import android.graphics.Bitmap;

public class CameraKitImage {

    private final byte[] jpeg;
    private final Bitmap bitmap;

    CameraKitImage(byte[] jpeg, Bitmap bitmap) {
        this.jpeg = jpeg;
        this.bitmap = bitmap;
    }

    public byte[] getJpeg() {
        return jpeg;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
