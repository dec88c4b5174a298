// Stand-in for esptouch's IEsptouchResult (a device Wi-Fi provisioning protocol), which no registry serves.
package com.espressif.iot.esptouch;

public interface IEsptouchResult {
    /** Whether a device took the Wi-Fi settings. */
    boolean isSuc();
}
