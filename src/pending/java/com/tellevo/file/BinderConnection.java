/*
 * A service connection that HotspotService keeps (serviceConnection); the service binds through
 * hotspotConnection instead, so this one is only held.
 */
package com.tellevo.file;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BinderConnection implements ServiceConnection {
    public final HotspotService service;

    public BinderConnection(HotspotService service) {
        this.service = service;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
