/*
 * Stand-in for ML Kit's component registry under the name the callers use (ML Kit is not served):
 * the one registry of the process, which keeps what is registered with it.
 */
package sdkcore;

import java.util.ArrayList;
import java.util.List;

public final class Registry {
    private static final Registry INSTANCE = new Registry();
    private static final List<Object> registered = new ArrayList<>();

    private Registry() {
    }

    public static Registry instance() {
        return INSTANCE;
    }

    public static void register(Object component) {
        synchronized (registered) {
            registered.add(component);
        }
    }
}
