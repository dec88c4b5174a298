// Stand-in for camerakit's CameraView (com.wonderkiln:camerakit), which no registry serves: a camera view with no camera; it captures nothing.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keeps the facing and flash settings it is given; captureImage never calls back, as no picture is
 * ever taken.
 */
public class CameraView extends FrameLayout {

    private boolean started;
    private int facing = CameraKit.Constants.FACING_BACK;
    private int flash = CameraKit.Constants.FLASH_OFF;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
    }

    public int getFacing() {
        return facing;
    }

    public int toggleFacing() {
        facing = facing == CameraKit.Constants.FACING_BACK ? CameraKit.Constants.FACING_FRONT : CameraKit.Constants.FACING_BACK;
        return facing;
    }

    public int getFlash() {
        return flash;
    }

    /** Off, then on, then auto, then off again. */
    public int toggleFlash() {
        if (flash == CameraKit.Constants.FLASH_OFF) {
            flash = CameraKit.Constants.FLASH_ON;
        } else if (flash == CameraKit.Constants.FLASH_ON) {
            flash = CameraKit.Constants.FLASH_AUTO;
        } else {
            flash = CameraKit.Constants.FLASH_OFF;
        }
        return flash;
    }
}
