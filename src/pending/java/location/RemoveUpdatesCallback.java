/*
 * Reports a fused location provider result to a DriveCallback as its Status with Boolean.TRUE as
 * the value. Release does nothing, unlike PendingResultAdapter, which notifies its owning stub.
 */
package location;

import com.google.android.gms.internal.location.zzk;

import app.support5.CallbackNotifier;
import app.tasks.DriveCallback;

public final class RemoveUpdatesCallback extends LocationCallbackBase {
    public final DriveCallback callback;

    public RemoveUpdatesCallback(DriveCallback driveCallback) {
        this.callback = driveCallback;
    }

    @Override
    public final void onProviderResult(zzk fusedLocationProviderResult) {
        CallbackNotifier.notify(fusedLocationProviderResult.f, Boolean.TRUE, this.callback);
    }

    @Override
    public final void onRelease() {
    }
}
