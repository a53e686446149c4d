/*
 * Runnable that sends one bundle to the bound HPOA service. Action 0 issues transaction code 2,
 * logged as show, and any other action issues code 3, logged as endSession. The service is read
 * from the owner's ServiceHolder when the task runs, not when it is created, so a task that runs
 * before a service is present sends nothing.
 */
package app.tasks3;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import hsdp.protocol.HpoaService;
import hsdp.protocol.HpoaServiceProxy;
import aj.a_2;
import ipc.ParcelUtils;

public final class OverlayCallTask implements Runnable {

    public final Bundle bundle;
    public final int action;
    public final HpoaClient owner;

    public OverlayCallTask(HpoaClient hpoaClient, Bundle bundle, int action) {
        this.action = action;
        this.owner = hpoaClient;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        Bundle bundle = this.bundle;
        HpoaClient hpoaClient = this.owner;
        switch (this.action) {
            case 0:
                try {
                    ServiceHolder serviceHolder = hpoaClient.serviceHolder;
                    if (serviceHolder == null) {
                        // A missing holder throws NullPointerException, which escapes the run
                        // method because only RemoteException is caught.
                        throw new NullPointerException();
                    }
                    HpoaService hpoaService = (HpoaService) (IInterface) serviceHolder.service;
                    // With no service set yet, the call is skipped silently.
                    if (hpoaService != null) {
                        a_2 authService = (HpoaServiceProxy) hpoaService;
                        Parcel parcel = authService.q();
                        int parcelVersion = ParcelUtils.version;
                        // The leading 1 marks a non-null Parcelable, the usual AIDL encoding
                        // before writeToParcel, so the bundle itself must be non-null.
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        authService.y(parcel, 2);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    // Remote failures are logged and swallowed; the task does not retry.
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.show", e);
                    return;
                }
            default:
                try {
                    ServiceHolder serviceHolder2 = hpoaClient.serviceHolder;
                    if (serviceHolder2 == null) {
                        throw new NullPointerException();
                    }
                    HpoaService hpoaService2 = (HpoaService) (IInterface) serviceHolder2.service;
                    if (hpoaService2 != null) {
                        a_2 authService2 = (HpoaServiceProxy) hpoaService2;
                        Parcel parcel2 = authService2.q();
                        int parcelVersion2 = ParcelUtils.version;
                        parcel2.writeInt(1);
                        bundle.writeToParcel(parcel2, 0);
                        // Encoded the same way as action 0; only the transaction code differs.
                        authService2.y(parcel2, 3);
                    }
                    return;
                } catch (RemoteException e2) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.endSession", e2);
                    return;
                }
        }
    }
}
