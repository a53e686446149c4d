/*
 * Stands in for ML Kit's background task executor (not served) under the name the barcode code
 * uses: INSTANCE runs the handed tasks (its telemetry and usage-log tasks) on one background thread.
 */
package app.vision;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConfigWrapper implements Executor {
    public static final ConfigWrapper INSTANCE = new ConfigWrapper();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ConfigWrapper() {
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
