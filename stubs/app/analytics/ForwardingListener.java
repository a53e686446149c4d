// Stand-in for the analytics connector's measurement event listener (not served): registered with the
// measurement SDK to forward its events to owner; the measurement stand-in sends none, so it does nothing.
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class ForwardingListener implements AppMeasurementSdk.OnEventListener {
    public final int kind;
    public final Object owner;

    public ForwardingListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
    }
}
