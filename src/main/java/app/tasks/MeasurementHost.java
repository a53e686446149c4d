/*
 * Declares what a measurement component reads from its host: an Android Context, plus
 * MediaThumbnailer, ContactSource, Scheduler and x9_2 instances through its getters. It also
 * offers a static guard against components that were never created.
 */
package app.tasks;

import android.content.Context;

import app.archive.MediaThumbnailer;
import app.scheduling.Scheduler;

import com.google.android.gms.internal.measurement.x9_2;

public interface MeasurementHost {
    Context getContext();

    MediaThumbnailer getClock();

    ContactSource getLogger();

    Scheduler getScheduler();

    x9_2 getConfig();

    /** A component reached through the host must have been created. */
    static void checkInitialized(Object component) {
        // Only null is rejected; this does not check whether the component was initialized.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
