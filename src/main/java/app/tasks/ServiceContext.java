/*
 * The measurement service as the deferred deep link handler sees it: its state, configuration,
 * logger, helpers, event recorder and app identity; the checks require a part to be there
 * (analytics is a plain stand-in here).
 */
package app.tasks;

public class ServiceContext {
    /**
     * The app the measurement runs for.
     */
    public static class Identity {
        public final String appId;

        public Identity(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    public final PersistedState state = new PersistedState();
    public final FlagConfig config = new FlagConfig();
    public final EventLogger logger = new EventLogger();
    public final DataUtils utils = new DataUtils();
    public final EventRecorder recorder = new EventRecorder();
    private final Identity identity;

    public ServiceContext(String appId) {
        this.identity = new Identity(appId);
    }

    public Identity identity() {
        return identity;
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogger(Object logger) {
        check(logger);
    }

    public static void checkComponent(Object component) {
        check(component);
    }

    public static void checkRecorder(Object recorder) {
        check(recorder);
    }
}
