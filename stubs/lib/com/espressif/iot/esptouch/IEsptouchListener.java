// Stand-in for esptouch's IEsptouchListener (a device Wi-Fi provisioning protocol), which no registry serves.
package com.espressif.iot.esptouch;

public interface IEsptouchListener {
    void onEsptouchResultAdded(IEsptouchResult result);
}
