/*
 * Binder stub that exposes hotspot control over IPC. onTransact decodes code 1 to register a
 * callback, 2 to start and 3 to stop, and answers the interface query with the descriptor string.
 * In-process callers reach the same methods directly. Starting asks WifiManager for a local-only
 * hotspot, with a HotspotCallback bound to the service, and caches the WifiManager in
 * SystemHelper. Stopping delegates to SystemHelper.stopTethering, and a registered callback is
 * stored in the service's callback field.
 */
package com.tellevo.file;

import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.system.SystemHelper;

import com.tellevo.file.aidl.HotspotCallbackProxy;
import com.tellevo.file.aidl.HotspotOAidlInterface;

public final class HotspotBinder
extends Binder
implements HotspotOAidlInterface {
    public static final int DEFAULT_CODE = 0;
    public final HotSpotOPService service;

    public HotspotBinder(HotSpotOPService hotSpotOPService) {
        super();
        this.service = hotSpotOPService;
        // Registering under the descriptor lets queryLocalInterface return this object to
        // in-process callers instead of a proxy.
        this.attachInterface(this, "com.tellevo.file.aidl.IHotspotOAidlInterface");
    }

    @Override
    public final void stopHotspot() {
        SystemHelper.stopTethering(this.service);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void registerCallback(com.tellevo.file.aidl.HotspotCallback hotspotCallback) {
        this.service.callback = hotspotCallback;
    }

    @Override
    public final void startHotspot() {
        HotSpotOPService hotSpotOPService = this.service;
        HotspotCallback hotspotCallback = new HotspotCallback(hotSpotOPService);
        // The WifiManager is looked up once and cached in a static on SystemHelper; later starts
        // reuse it.
        if (SystemHelper.wifiManager == null) {
            SystemHelper.wifiManager = (WifiManager) hotSpotOPService.getApplicationContext().getSystemService("wifi");
        }
        // A SecurityException or any other exception is printed and swallowed, so the call still
        // returns normally to the caller.
        try {
            SystemHelper.wifiManager.startLocalOnlyHotspot(hotspotCallback, null);
        }
        catch (SecurityException securityException) {
            securityException.printStackTrace();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        // Only user codes, from 1 up to IBinder.LAST_CALL_TRANSACTION, require the caller's
        // descriptor; enforceInterface throws SecurityException when it does not match.
        if (n >= 1 && n <= 16777215) {
            parcel.enforceInterface("com.tellevo.file.aidl.IHotspotOAidlInterface");
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, which is answered by writing the
        // descriptor.
        if (n != 1598968902) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        // Unknown codes, for example 4, fall back to Binder's default handling.
                        return super.onTransact(n, parcel, parcel2, n2);
                    }
                    stopHotspot();
                    parcel2.writeNoException();
                } else {
                    startHotspot();
                    parcel2.writeNoException();
                }
            } else {
                IBinder binder = parcel.readStrongBinder();
                com.tellevo.file.aidl.HotspotCallback hotspotCallback;
                // A null binder clears the service's callback.
                if (binder == null) {
                    hotspotCallback = null;
                } else {
                    // A callback living in the same process is used directly; a remote one is
                    // wrapped in a HotspotCallbackProxy that holds the binder.
                    IInterface iInterface = binder.queryLocalInterface("com.tellevo.file.aidl.IHotspotOCallback");
                    if (iInterface != null && iInterface instanceof com.tellevo.file.aidl.HotspotCallback) {
                        hotspotCallback = (com.tellevo.file.aidl.HotspotCallback)iInterface;
                    } else {
                        HotspotCallbackProxy proxy = new HotspotCallbackProxy();
                        proxy.remote = binder;
                        hotspotCallback = proxy;
                    }
                }
                this.service.callback = hotspotCallback;
                parcel2.writeNoException();
            }
        } else {
            parcel2.writeString("com.tellevo.file.aidl.IHotspotOAidlInterface");
        }
        return true;
    }
}
