/* Stand-in for the measurement SDK handle (not served): nothing is measured, so a registered event listener is never called. */
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public final class AppMeasurementSdk {
    /** Told about each measurement event. */
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
    }
}
