/*
 * Handles service binding for two owners, picked by kind. HotspotService wraps the binder in the
 * hotspot AIDL interface, and the vFISHv application holds the Shizuku-side service. On connect,
 * each owner stores the interface and performs its setup calls. On disconnect, each clears what it
 * stored, so later code sees no service.
 */
package com.tellevo.file;

import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.event.ComponentWrapper;
import app.event.FileEvent;
import com.tellevo.base.EventPoster;

public final class ServiceConnectionCallback implements ServiceConnection {
    /**
     * 0 selects the HotspotService branch. Any other value treats context as vFISHv, so the cast
     * fails if the pairing is wrong.
     */
    public final int kind;
    public final ContextWrapper context;

    public ServiceConnectionCallback(ContextWrapper contextWrapper, int kind) {
        this.kind = kind;
        this.context = contextWrapper;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        int i = this.kind;
        ContextWrapper contextWrapper = this.context;
        switch (i) {
            case 0:
                HotspotService hotspotService = (HotspotService) contextWrapper;
                int noFlags = HotspotServiceStub.NO_FLAGS;
                com.tellevo.file.aidl.HotspotOAidlInterface aidlInterface;
                // Follows the usual AIDL asInterface step. In the same process the local interface
                // is used as is; otherwise a proxy is built around the binder. A null binder
                // leaves aidlService null and skips both calls below.
                if (binder == null) {
                    aidlInterface = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.tellevo.file.aidl.IHotspotOAidlInterface");
                    if (localInterface == null || !(localInterface instanceof com.tellevo.file.aidl.HotspotOAidlInterface)) {
                        com.tellevo.file.aidl.HotspotOAidlProxy proxy = new com.tellevo.file.aidl.HotspotOAidlProxy();
                        aidlInterface = proxy;
                        proxy.remote = binder;
                    } else {
                        aidlInterface = (com.tellevo.file.aidl.HotspotOAidlInterface) localInterface;
                    }
                }
                hotspotService.aidlService = aidlInterface;
                com.tellevo.file.aidl.HotspotOAidlInterface hotspotOAidlInterface = hotspotService.aidlService;
                // The service's callback is registered first, and close is called straight
                // afterwards on the same interface.
                if (hotspotOAidlInterface != null) {
                    hotspotOAidlInterface.registerCallback(hotspotService.serviceConnection);
                }
                com.tellevo.file.aidl.HotspotOAidlInterface hotspotOAidlInterface2 = hotspotService.aidlService;
                if (hotspotOAidlInterface2 != null) {
                    hotspotOAidlInterface2.close();
                    return;
                }
                return;
            default:
                vFISHv folderVApp = (vFISHv) contextWrapper;
                // The connection is stored before the binder check, so even an invalid binder
                // leaves shizukuConn set.
                folderVApp.shizukuConn = this;
                if (binder == null || !binder.pingBinder()) {
                    Log.e("vFISHv_App", "invalid binder for " + componentName + " received");
                    return;
                }
                try {
                    vFISHv.setShizukuFoldervService(folderVApp, com.tellevo.file.aidl.FoldervServiceStub.asInterface(binder));
                    Log.d("vFISHv_App", "Shizuku onServiceConnected: " + vFISHv.getShizukuFoldervService(folderVApp));
                    // The uid is fetched only after the service is stored. The HTTP server start
                    // and event 60010 follow only when the service is non-null. A RemoteException
                    // or other failure part-way is printed and clears the service and uid.
                    if (vFISHv.getShizukuFoldervService(folderVApp) != null) {
                        vFISHv.setUidShizuku(folderVApp, vFISHv.getShizukuFoldervService(folderVApp).getUid());
                        Log.i("vFISHv_App", "uidShizuku: " + vFISHv.getUidShizuku(folderVApp));
                        vFISHv.startShizukuJsonServer(folderVApp, folderVApp);
                        ComponentWrapper.getInstance().addItem(new FileEvent(60010));
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    vFISHv.setShizukuFoldervService(folderVApp, null);
                    vFISHv.setUidShizuku(folderVApp, -1);
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    vFISHv.setShizukuFoldervService(folderVApp, null);
                    vFISHv.setUidShizuku(folderVApp, -1);
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                HotspotService hotspotService = (HotspotService) this.context;
                com.tellevo.file.aidl.HotspotOAidlInterface hotspotOAidlInterface = hotspotService.aidlService;
                if (hotspotOAidlInterface != null) {
                    // The callback is removed before the reference is cleared. With no interface,
                    // only the clearing happens.
                    hotspotOAidlInterface.unregisterCallback();
                }
                hotspotService.aidlService = null;
                return;
            default:
                Log.e("vFISHv_App", "Shizuku onServiceDisconnected: " + componentName.getClassName());
                // Event 60011 is posted first. Then the connection and service are cleared, the
                // port is reset and the uid returns to -1.
                EventPoster.post(60011, ComponentWrapper.getInstance());
                vFISHv folderVApp = (vFISHv) this.context;
                folderVApp.shizukuConn = null;
                vFISHv.setShizukuFoldervService(folderVApp, null);
                vFISHv.resetPort(folderVApp);
                vFISHv.setUidShizuku(folderVApp, -1);
                return;
        }
    }
}
