/*
 * Measures a service's lifetime and logs it. onCreate stamps startTime. onDestroy sends a
 * "service" event with the whole seconds elapsed and the subclass name before calling
 * super.onDestroy. For example, 61,999 ms gives 61.
 */
package com.tellevo.base;

import android.app.Service;
import android.os.Bundle;

import analytics.EventLogger;

public abstract class TrackedService extends Service {

    public long startTime;

    @Override
    public void onCreate() {
        super.onCreate();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        Bundle bundle = new Bundle();
        long durationInSeconds = (System.currentTimeMillis() - startTime) / 1000;

        bundle.putLong("value", durationInSeconds);
        bundle.putString("item_name", this.getClass().getSimpleName());
        EventLogger.logEvent("service", bundle);
        super.onDestroy();
    }
}
