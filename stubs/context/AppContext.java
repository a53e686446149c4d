/*
 * Stand-in for Chromium's ContextUtils (the network stack's application context, not served)
 * under the name the callers use: context is the application context, set by whoever starts the
 * network stack.
 */
package context;

import android.content.Context;

public final class AppContext {
    public static Context context;

    private AppContext() {
    }
}
