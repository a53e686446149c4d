// Stand-in for Lottie's Logger (not served) under the name the callers use: warn writes the message to the
// platform log under Lottie's tag.
package logging;

import android.util.Log;

public final class Warnings {
    private Warnings() {
    }

    public static void warn(String message) {
        Log.w("LOTTIE", message);
    }
}
