/*
 * Stand-in for ML Kit's MlKitContext under its short name: c() is the process-wide context,
 * a(type) the component of that type. Hands on to the served MlKitContext.
 */
package rp;

import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class g_2 {
    public final MlKitContext context;

    private g_2(MlKitContext context) {
        this.context = context;
    }

    public static g_2 c() {
        return new g_2(MlKitContext.getInstance());
    }

    public <T> T a(Class<T> type) {
        return context.get(type);
    }
}
