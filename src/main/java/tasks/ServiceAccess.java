/*
 * Gives components the measurement runtime's context, clock, log, worker and settings through a
 * single host.
 */
package tasks;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.x9_2;

import settings.Settings;

public interface ServiceAccess {
    Context getContext();

    Clock getClock();

    RuntimeLog getLog();

    x9_2 getWorker();

    Settings getSettings();
}
