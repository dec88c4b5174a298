// Stand-in for esptouch's EsptouchTask (a device Wi-Fi provisioning protocol), which no registry serves: it finds no device.
package com.espressif.iot.esptouch;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Sends nothing: executeForResults answers at once with the one failed result that means no
 * device was found, and the listener is never called.
 */
public class EsptouchTask {

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
    }

    public void setEsptouchListener(IEsptouchListener listener) {
    }

    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        IEsptouchResult noDevice = new IEsptouchResult() {
            @Override
            public boolean isSuc() {
                return false;
            }
        };
        return Collections.singletonList(noDevice);
    }
}
