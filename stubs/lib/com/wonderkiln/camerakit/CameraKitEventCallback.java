// Stand-in for camerakit's CameraKitEventCallback (com.wonderkiln:camerakit), which no registry serves.
package com.wonderkiln.camerakit;

public interface CameraKitEventCallback<T> {
    void callback(T event);
}
