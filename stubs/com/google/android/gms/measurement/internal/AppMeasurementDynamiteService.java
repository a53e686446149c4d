/* Plain stand-in for Play services' AppMeasurementDynamiteService (analytics gets a plain stand-in): a the measurement runtime the app's tasks read (its callers type it as their own classes); the service binds to nothing. */
package com.google.android.gms.measurement.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AppMeasurementDynamiteService extends Service {
    public Object a;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
