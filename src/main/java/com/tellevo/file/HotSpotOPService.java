package com.tellevo.file;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tellevo.file.aidl.IHotspotOCallback;

/**
 * Runs the local-only Wi-Fi hotspot for HotspotService when Wi-Fi Direct groups are not available:
 * clients bind it and talk to it through HotspotServiceStub (register a callback, start, stop);
 * the hotspot's events go to the registered callback.
 */
public final class HotSpotOPService extends Service {
    /** The one registered callback; null drops the events. */
    public volatile IHotspotOCallback callback;

    @Override
    public IBinder onBind(Intent intent) {
        return new HotspotServiceStub(this);
    }
}
