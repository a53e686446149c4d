/*
 * Delivers a fixed result, chosen at construction, to a DriveCallback whenever a Status arrives.
 * The status and the stored Boolean go together to CallbackNotifier.notify, so every call reports
 * the same result value.
 */
package location;

import com.google.android.gms.common.api.Status;

import app.status.StatusCallbackBase;
import app.support5.CallbackNotifier;
import app.tasks.DriveCallback;

public final class StatusResultCallback extends StatusCallbackBase {
    public final Object result;
    public final DriveCallback callback;

    public StatusResultCallback(Boolean bool, DriveCallback taskCompletionSource) {
        this.result = bool;
        this.callback = taskCompletionSource;
    }

    @Override
    public final void onStatus(Status status) {
        DriveCallback driveCallback = this.callback;
        Object obj = this.result;
        CallbackNotifier.notify(status, obj, driveCallback);
    }
}
