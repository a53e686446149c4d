/*
 * The analytics runtime as its helpers see it: worker thread, stored values and configuration.
 * Analytics is a plain stand-in here: nothing is restricted, the configuration answers each key's
 * default, and the checks only require the part to be there.
 */
package app.tasks;

import com.google.android.gms.internal.measurement.x9_2;

public class AnalyticsRuntime {
    /**
     * Answers configuration values by key.
     */
    public static class Config {
        public long getLong(String appId, ConfigKeys key) {
            return key.defaultValue;
        }
    }

    public x9_2 worker;
    public final AnalyticsPrefs prefs = new AnalyticsPrefs();
    public final Config config = new Config();

    public AnalyticsRuntime(x9_2 worker) {
        this.worker = worker;
    }

    public boolean isRestricted() {
        return false;
    }

    public static void checkWorker(Object worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkPrefs(Object prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
