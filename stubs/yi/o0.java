// Stand-in for Universal Image Loader's log helper L under its short name: b(priority, throwable, message) writes
// the message (and the throwable) to logcat at that priority under the loader's tag.
package yi;

import android.util.Log;

public final class o0 {
    private o0() {
    }

    public static void b(int priority, Throwable throwable, String message) {
        String text = throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable);
        Log.println(priority, "UniversalImageLoader", text);
    }
}
