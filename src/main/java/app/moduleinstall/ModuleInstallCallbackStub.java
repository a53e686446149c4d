/*
 * Receives module-install callbacks over Binder and forwards one kind of result to a DriveCallback
 * through CallbackNotifier.b. q unmarshals each incoming transaction by its code and calls the
 * matching handler. callbackType, fixed at construction, decides which handler accepts the call,
 * and the other two throw UnsupportedOperationException. A stub built for availability checks
 * therefore fails if an install result arrives.
 */
package app.moduleinstall;

import dramerex.g9_2;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import kj.DriveCallback;

import app.support5.CallbackNotifier;

import si.f_2;

public final class ModuleInstallCallbackStub extends g9_2 implements ModuleInstallCallback {

    /**
     * 0 accepts availability results, 1 status results and 2 install results; any other value
     * makes every handler throw.
     */
    public final int callbackType;
    public final DriveCallback callback;

    public ModuleInstallCallbackStub(ModuleInstallClient client, DriveCallback taskSource, int type) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 6);
        this.callbackType = type;
        this.callback = taskSource;
    }

    @Override
    public void onAvailabilityResult(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        switch (callbackType) {
            case 0:
               // The response goes along with the status unchanged.
               CallbackNotifier.b(status, moduleAvailabilityResponse, callback);
               return;

            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onStatusResult(Status status) {
        switch (callbackType) {
            case 1:
               // Status-only results pass null in place of a response.
               CallbackNotifier.b(status, null, callback);
               return;

            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean q(int i, Parcel parcel, Parcel parcel2) {
        // Codes are 1 availability, 2 install, 3 intent response and 4 status; any other code
        // returns false, which tells Binder the transaction was not handled.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    // Arguments are read in the order they were written, Status first; swapping
                    // the reads would misparse the parcel.
                    Status status = (Status)f_2.a(parcel, Status.CREATOR);
                    ModuleInstallIntentResponse moduleInstallIntentResponse = (ModuleInstallIntentResponse)f_2.a(parcel, ModuleInstallIntentResponse.CREATOR);
                    f_2.d(parcel);
                    // Code 3 reads its arguments and then throws, whatever callbackType is.
                    throw new UnsupportedOperationException();
                }

                if (i != 4) {
                    return false;
                }

                Status status = (Status)f_2.a(parcel, Status.CREATOR);
                f_2.d(parcel);
                onStatusResult(status);
                return true;
            }

            Status status = (Status)f_2.a(parcel, Status.CREATOR);
            ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse)f_2.a(parcel, ModuleInstallResponse.CREATOR);
            f_2.d(parcel);
            onInstallResult(status, moduleInstallResponse);
            return true;
        }

        Status status = (Status)f_2.a(parcel, Status.CREATOR);
        // The availability handler throws unless callbackType is 0.
        ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse)f_2.a(parcel, ModuleAvailabilityResponse.CREATOR);
        f_2.d(parcel);
        onAvailabilityResult(status, moduleAvailabilityResponse);
        return true;
    }

    @Override
    public void onInstallResult(Status status, ModuleInstallResponse moduleInstallResponse) {
        switch (callbackType) {
            case 2:
                CallbackNotifier.b(status, moduleInstallResponse, callback);
                return;

            default: throw new UnsupportedOperationException();
        }
    }
}
