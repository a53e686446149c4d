/*
 * Stand-in for ML Kit's context initialization under the name the callers use (ML Kit is not
 * served): keeps the application context the SDK was started with.
 */
package sdkcore;

import android.content.Context;

public final class ContextInit {
    public static volatile Context context;

    private ContextInit() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        ContextInit.context = app != null ? app : context;
    }
}
