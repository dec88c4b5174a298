// Stand-in for camerakit's CameraKit constants (com.wonderkiln:camerakit), which no registry serves.
package com.wonderkiln.camerakit;

public class CameraKit {

    private CameraKit() {
    }

    public static class Constants {
        public static final int FACING_BACK = 0;
        public static final int FACING_FRONT = 1;

        public static final int FLASH_OFF = 0;
        public static final int FLASH_ON = 1;
        public static final int FLASH_AUTO = 2;

        private Constants() {
        }
    }
}
