/*
 * Bridges a fused location provider result to a DriveCallback and to its owning
 * LocationCallbackStub. A result passes its Status with a null value to the callback. Release
 * calls the owner's notifyAvailabilityChanged, which posts a DownloadDatabase task holding the
 * owner.
 */
package location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzk;

import app.support5.CallbackNotifier;
import app.tasks.DriveCallback;

public final class PendingResultAdapter extends LocationCallbackBase {
    public final DriveCallback callback;
    public final LocationCallbackStub owner;

    public PendingResultAdapter(DriveCallback callback, LocationCallbackStub locationCallbackStub) {
        this.callback = callback;
        this.owner = locationCallbackStub;
    }

    @Override
    public final void onProviderResult(zzk fusedLocationProviderResult) {
        DriveCallback driveCallback = this.callback;
        Status status = fusedLocationProviderResult.f;
        CallbackNotifier.notify(status, null, driveCallback);
    }

    @Override
    public final void onRelease() {
        LocationCallbackStub locationCallbackStub = this.owner;
        locationCallbackStub.notifyAvailabilityChanged();
    }
}
