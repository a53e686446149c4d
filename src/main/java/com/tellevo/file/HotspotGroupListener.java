/*
 * Receives the outcome of a Wi-Fi Direct group creation for HotspotService and turns it into a
 * HotspotInfo. A failure is published and ends the service, while success goes to handleGroupInfo
 * along with the service's current passphrase validity. The SSID and password are read from shared
 * references when a callback fires, so values filled in after construction are used.
 */
package com.tellevo.file;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import app.event.ComponentWrapper;
import app.log.Logger2;

import kotlin.jvm.internal.Ref;

public final class HotspotGroupListener implements WifiP2pManager.ActionListener {
    public final Ref.ObjectRef password;
    public final HotspotService service;
    public final Ref.ObjectRef ssid;

    public HotspotGroupListener(HotspotService hotspotService, Ref.ObjectRef ssidRef, Ref.ObjectRef passwordRef) {
        this.service = hotspotService;
        this.ssid = ssidRef;
        this.password = passwordRef;
    }

    @Override
    public final void onFailure(int reason) {
        // The failure is published before the service stops itself. It carries a false passphrase
        // flag and the raw reason code.
        ComponentWrapper.getInstance().addItem(new HotspotInfo(Boolean.FALSE, Integer.valueOf(reason), (String) ssid.element, (String) password.element, false, 0));
        service.stopSelf();
        String reasonText = String.valueOf(reason);
        // Reasons 0 to 3 get the platform constant's name appended: ERROR, P2P_UNSUPPORTED, BUSY
        // and NO_SERVICE_REQUESTS. Any other code is logged as the bare number.
        if (reason != 0) {
            if (reason == 1) {
                reasonText = Logger2.formatReason(reason, " P2P_UNSUPPORTED");
            } else if (reason == 2) {
                reasonText = Logger2.formatReason(reason, " BUSY");
            } else if (reason == 3) {
                reasonText = Logger2.formatReason(reason, " NO_SERVICE_REQUESTS");
            }
        } else {
            reasonText = Logger2.formatReason(reason, " ERROR");
        }
        Logger2.logMessage("Q createGroup onFailure reason:", reasonText, "HotspotService");
    }

    @Override
    public final void onSuccess() {
        Log.e("HotspotService", "Q createGroup onSuccess");
        Boolean success = Boolean.TRUE;
        // 200 marks success, set apart from the platform reason codes that onFailure publishes.
        Integer code = 200;
        String ssidValue = (String) ssid.element;
        String passwordValue = (String) password.element;
        HotspotService hotspotService = service;
        boolean passphraseValid = hotspotService.hasValidPassphrase;
        hotspotService.handleGroupInfo(new HotspotInfo(success, code, ssidValue, passwordValue, passphraseValid, 0));
    }
}
