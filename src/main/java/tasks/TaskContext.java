/*
 * The measurement runtime as the player base's host role reaches it: its context, clock, logger,
 * scheduler and config; ensureInitialized requires a part to be there (analytics is a plain
 * stand-in here).
 */
package tasks;

import android.content.Context;

import app.archive.MediaThumbnailer;
import app.scheduling.Scheduler;
import app.tasks.ContactSource;

import com.google.android.gms.internal.measurement.x9_2;

public class TaskContext {
    public Context context;
    public MediaThumbnailer clock;
    public ContactSource logger;
    public Scheduler scheduler;
    public x9_2 config;

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
