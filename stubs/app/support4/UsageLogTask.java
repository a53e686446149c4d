/*
 * Stands in for ML Kit's background usage-log task (not served; analytics): runs on the logging
 * executor and sends nothing.
 */
package app.support4;

import app.callbacks.DetectionLogCallback;

public final class UsageLogTask implements Runnable {
    public final ModuleUsageLogger logger;
    public final TransparentActAdapter payload;
    public final long duration;
    public final DetectionLogCallback callback;

    public UsageLogTask(ModuleUsageLogger logger, TransparentActAdapter payload, long duration, DetectionLogCallback callback) {
        this.logger = logger;
        this.payload = payload;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
