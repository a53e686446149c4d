/*
 * Handles bind and unbind callbacks for two services, chosen by type: 0 means the context is a
 * HotspotService, any other value means it is the vFISHv application. For the hotspot, connecting
 * resolves the binder to an AIDL interface, stores it on the service, registers the service's
 * callback and starts the hotspot; disconnecting stops it and clears the reference. For vFISHv,
 * connecting stores this connection, the FoldervService interface and its uid, then starts the
 * JSON HTTP server and dispatches event 60010. Disconnecting posts 60011 and clears the
 * connection, interface, port and uid.
 */
package com.tellevo.file;

import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.filechange.ActionDispatcher;
import events.ActionEvent;

import network.NetworkTypeFormatter;

import com.tellevo.file.aidl.FoldervServiceStub2;
import com.tellevo.file.aidl.HotspotOAidlInterface;
import com.tellevo.file.aidl.HotspotOAidlProxy;

public final class ServiceConnectionHandler implements ServiceConnection {
    /**
     * A value other than 0 requires the context to be a vFISHv instance, or the cast in each
     * callback fails.
     */
    public final int type;
    public final ContextWrapper context;


    public ServiceConnectionHandler(ContextWrapper context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (type) {
            case 0:
                HotspotService hotspotService = (HotspotService) context;
                HotspotOAidlInterface aidlInterface;
                if (service == null) {
                    aidlInterface = null;
                } else {
                    // A binder in the same process returns its local object; otherwise the binder
                    // is wrapped in a proxy that forwards calls to it.
                    IInterface queryLocalInterface = service.queryLocalInterface(
                            "com.tellevo.file.aidl.IHotspotOAidlInterface");
                    if (queryLocalInterface != null && (queryLocalInterface instanceof HotspotOAidlInterface)) {
                        aidlInterface = (HotspotOAidlInterface) queryLocalInterface;
                    } else {
                        HotspotOAidlProxy proxy = new HotspotOAidlProxy();
                        aidlInterface = proxy;
                        proxy.remote = service;
                    }
                }
                hotspotService.remoteService = aidlInterface;
                if (aidlInterface != null) {
                    // The callback is registered before startHotspot is called, so it is in place
                    // when the start request is made.
                    aidlInterface.registerCallback(hotspotService.callback);
                }
                // With a null binder remoteService stays null, so the start is skipped.
                HotspotOAidlInterface aidlInterface_B = hotspotService.remoteService;
                if (aidlInterface_B != null) {
                    aidlInterface_B.startHotspot();
                }
                break;
            default:
                vFISHv app = (vFISHv) this.context;
                // Stored before the binder is validated, so an invalid binder still leaves this
                // connection recorded.
                app.shizukuConn = this;
                // pingBinder fails when the remote process has died, routing to the error log
                // below.
                if (service != null && service.pingBinder()) {
                    try {
                        vFISHv.setShizukuFoldervService(app, FoldervServiceStub2.asInterface(service));
                        Log.d("vFISHv_App", "Shizuku onServiceConnected: " + vFISHv.getShizukuFoldervService(app));
                        // The uid query, server start and event 60010 happen only once a non-null
                        // interface is stored.
                        if (vFISHv.getShizukuFoldervService(app) != null) {
                            vFISHv.setShizukuUid(app, vFISHv.getShizukuFoldervService(app).getUid());
                            Log.i("vFISHv_App", "uidShizuku: " + vFISHv.readShizukuUid(app));
                            vFISHv.startJsonHttpServerChecked(app, app);
                            ActionDispatcher.getInstance().sendResult(new ActionEvent(60010));
                        }
                    } catch (RemoteException e2) {
                        e2.printStackTrace();
                        // Both catch branches reset to the same state: no service and uid -1, the
                        // value used for no uid.
                        vFISHv.setShizukuFoldervService(app, null);
                        vFISHv.setShizukuUid(app, -1);
                    } catch (Throwable th) {
                        th.printStackTrace();
                        vFISHv.setShizukuFoldervService(app, null);
                        vFISHv.setShizukuUid(app, -1);
                    }
                } else {
                    // An invalid binder is only logged; any service or uid set earlier is left as
                    // it was.
                    Log.e("vFISHv_App", "invalid binder for " + name + " received");
                }
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (type) {
            case 0:
                HotspotService hotspotService = (HotspotService) context;
                HotspotOAidlInterface remote = hotspotService.remoteService;
                if (remote != null) {
                    // Stop runs through the old reference before it is cleared.
                    remote.stopHotspot();
                }
                hotspotService.remoteService = null;
                break;
            default:
                Log.e("vFISHv_App", "Shizuku onServiceDisconnected: " + name.getClassName());
                // The event is posted before the service, port and uid are reset.
                NetworkTypeFormatter.postEvent(60011, ActionDispatcher.getInstance());
                vFISHv appVar_2 = (vFISHv) this.context;
                appVar_2.shizukuConn = null;
                vFISHv.setShizukuFoldervService(appVar_2, null);
                vFISHv.resetPort(appVar_2);
                vFISHv.setShizukuUid(appVar_2, -1);
                break;
        }
    }
}
