// Stand-in for WorkManager's Logger under the name the callers use: get() is the real WorkManager
// logger, and debug hands on to it.
package app.work;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    private WorkLogger() {
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        androidx.work.Logger.get().debug(tag, message);
    }
}
