/*
 * Sends the stored Bundle to the service held by the payload's connection manager, using
 * transaction code 2 for action 0 and code 3 otherwise. Nothing is sent while that service is
 * null. A RemoteException is logged and swallowed, so the thread running this task carries on.
 */
package hsdp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public final class HpoaCallTask implements Runnable {
    public final Payload client;
    public final Bundle bundle;
    public final int action;

    /**
     * The bundle must be non-null whenever a service is connected, since run writes it without
     * checking.
     */
    public HpoaCallTask(Payload payload, Bundle bundle, int action) {
        this.action = action;
        this.client = payload;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        int action = this.action;
        Bundle bundle = this.bundle;
        Payload client = this.client;
        // Action 0 forwards the bundle as a "show" call, any other action as "endSession".
        switch (action) {
            case 0:
                try {
                    ServiceConnectionManager manager = client.manager;
                    // Throws NullPointerException right away if the payload has no manager.
                    manager.getClass();
                    hpoa.IHpoaService service = (hpoa.IHpoaService) manager.service;
                    if (service != null) {
                        ipc.BaseProxy proxy = (hpoa.HpoaServiceProxy) service;
                        Parcel parcel = proxy.obtainParcel();
                        int i = ipc.ParcelSupport.classLoadMarker;
                        // Writes 1 as the non-null flag ahead of the Bundle, which is the usual
                        // AIDL layout for a Parcelable argument.
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        proxy.sendTransaction(parcel, 2);
                    }
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.show", e);
                }
                break;

            // Any non-zero action, negative ones included, lands here.
            default:
                try {
                    ServiceConnectionManager manager = client.manager;
                    manager.getClass();
                    hpoa.IHpoaService service = (hpoa.IHpoaService) manager.service;
                    if (service != null) {
                        ipc.BaseProxy proxy = (hpoa.HpoaServiceProxy) service;
                        Parcel parcel = proxy.obtainParcel();
                        int i = ipc.ParcelSupport.classLoadMarker;
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        proxy.sendTransaction(parcel, 3);
                    }
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.endSession", e);
                }
                break;
        }
    }
}
