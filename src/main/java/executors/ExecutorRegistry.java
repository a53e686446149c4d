package executors;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The scheduled executors the app has made; the start-up task drops the ones that were shut down
 * and purges cancelled tasks from the others.
 */
public final class ExecutorRegistry {
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, Boolean> executors = new ConcurrentHashMap<>();

    private ExecutorRegistry() {
    }
}
