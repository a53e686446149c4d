// Stands in for WorkManager's Logger under a short name: e() gives the logger; a logs at debug, f
// at info, h a warning and d an error with its cause, each under the given tag.
package l7;

import android.util.Log;

public final class s_2 {
    private static final s_2 INSTANCE = new s_2();

    private s_2() {}

    public static s_2 e() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void f(String tag, String message) {
        Log.i(tag, message);
    }

    public void h(String tag, String message) {
        Log.w(tag, message);
    }

    public void d(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
