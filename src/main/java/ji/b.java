/*
 * Play services' Wrappers under a short name: a(context) gives the package-manager wrapper of
 * the application context, made once and kept.
 */
package ji;

import android.content.Context;

public final class b {
    private static ea0.b wrapper;

    private b() {}

    public static synchronized ea0.b a(Context context) {
        if (wrapper == null) {
            Context app = context.getApplicationContext();
            wrapper = new ea0.b(app != null ? app : context);
        }
        return wrapper;
    }
}
