/*
 * Stand-in for the crash reporting SDK's settings fetch step (not served) under the name the
 * callers use: the SDK's executors, whose network executor runs the fetch.
 */
package settingsfetch;

import java.util.concurrent.ExecutorService;

public class SettingsFetcher {
    /** The SDK's executors: the one the network calls run on. */
    public static class Executors {
        public final ExecutorService networkExecutor;

        public Executors(ExecutorService networkExecutor) {
            this.networkExecutor = networkExecutor;
        }
    }

    public final Executors executors;

    public SettingsFetcher(Executors executors) {
        this.executors = executors;
    }
}
