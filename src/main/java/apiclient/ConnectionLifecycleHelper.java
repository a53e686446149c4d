/*
 * Play services' connection lifecycle helper under the name the connection jobs use, as a plain
 * stand-in (no Play services connection is made here): it follows the hosting fragment's
 * start and stop, keeps the failure waiting to be resolved, and when the user cancels the
 * resolution dialog, or no resolution is possible, drops that failure.
 */
package apiclient;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicReference;

import availability.PlayServicesAvailability;

public class ConnectionLifecycleHelper implements DialogInterface.OnCancelListener {
    public volatile boolean started;
    public final Activity activity;
    public final Object fragment;
    public final ApiManager manager;
    public final PlayServicesAvailability availability;
    public final AtomicReference<FailedConnection> pendingFailure = new AtomicReference<>(null);

    public ConnectionLifecycleHelper(Activity activity, Object fragment, ApiManager manager, PlayServicesAvailability availability) {
        this.activity = activity;
        this.fragment = fragment;
        this.manager = manager;
        this.availability = availability;
    }

    public Activity getActivity() {
        return activity;
    }

    public void onCreate(Bundle savedState) {
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    /** The failure of client clientId could not be resolved: it is no longer waiting. */
    public void onFailure(ConnectionResult result, int clientId) {
        pendingFailure.set(null);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        FailedConnection failed = pendingFailure.get();
        onFailure(new ConnectionResult(ConnectionResult.CANCELED, null), failed == null ? -1 : failed.clientId);
    }
}
