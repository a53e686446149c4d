/*
 * The analytics runtime's central object, which its components (app.tasks' SubsystemBase,
 * InitializableComponent, InitializableComponent2 and the upload and service tasks) are built
 * around: it gives them the context, the loggers, the work queue and the clock, counts their
 * set-up, and keeps the default data-collection consent. Analytics is a plain stand-in here: the
 * runtime never collects. The static checks throw when a component is missing or not set up yet.
 */
package app.tasks;

import android.content.Context;

import com.google.android.gms.internal.measurement.x9_2;

import java.util.concurrent.atomic.AtomicInteger;

import app.archive.MediaThumbnailer;
import app.scheduling.Scheduler;

public class TransparentActAdapter implements MeasurementHost {
    public final Context context;
    /** The loggers; all of them are the one logger of the runtime. */
    public ContactSource logger;
    public ContactSource contacts;
    public ContactSource contactSource;
    public ContactSource source;
    /** The work queue of the runtime (also its config). */
    public x9_2 executor;
    public x9_2 viewBinder;
    public MediaThumbnailer clock;
    public x9_2 scheduler;
    public EventHost eventHost;
    /** The default data-collection consent; null until set. */
    public Boolean consent;
    /** Components built around this object, and those of them set up. */
    public int pendingCount;
    public int registeredComponentCount;
    public final AtomicInteger initCount = new AtomicInteger();
    public final AtomicInteger initializedComponentCount = new AtomicInteger();

    public TransparentActAdapter(Context context) {
        this.context = context;
    }

    /** Whether analytics data is collected: never, in this stand-in. */
    public boolean isCollecting() {
        return false;
    }

    public EventHost getEventHost() {
        checkNotNull(eventHost);
        return eventHost;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public MediaThumbnailer getClock() {
        return clock;
    }

    @Override
    public ContactSource getLogger() {
        checkNotNull(logger);
        return logger;
    }

    @Override
    public Scheduler getScheduler() {
        return scheduler;
    }

    @Override
    public x9_2 getConfig() {
        return executor;
    }

    /** A component must have been made. */
    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkCreated(Object component) {
        checkNotNull(component);
    }

    /** A component must have been made and, if it has a set-up step, set up. */
    public static void ensureInitialized(Object component) {
        checkNotNull(component);
        boolean initialized = true;
        if (component instanceof InitializableComponent) {
            initialized = ((InitializableComponent) component).initialized;
        } else if (component instanceof InitializableComponent2) {
            initialized = ((InitializableComponent2) component).initialized;
        }
        if (!initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void requireInitialized(Object component) {
        ensureInitialized(component);
    }

    public static void check(Object component) {
        ensureInitialized(component);
    }
}
