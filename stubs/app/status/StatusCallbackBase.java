// Stand-in for Play services' status callback under the name the callers use: a result callback for a
// Status, which hands each status it is given on to onStatus.
package app.status;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackBase implements ResultCallback<Status> {
    public abstract void onStatus(Status status);

    @Override
    public void onResult(@NonNull Status status) {
        onStatus(status);
    }
}
