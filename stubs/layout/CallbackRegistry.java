/*
 * Stand-in for androidx.window's sidecar backend callback list under the name the callers use: the
 * registered layout-change callbacks, safe to walk while others register.
 */
package layout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackRegistry {
    public final List<Object> callbacks = new CopyOnWriteArrayList<>();
}
