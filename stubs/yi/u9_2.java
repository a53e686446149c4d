// Stand-in for FileDownloader's FileDownloadLog under its short name: b(owner, message) logs a warning under the
// owner's class name.
package yi;

import android.util.Log;

public final class u9_2 {
    private u9_2() {
    }

    public static void b(Object owner, String message) {
        Log.w("FileDownloader." + (owner instanceof Class ? ((Class<?>) owner).getSimpleName()
                : owner.getClass().getSimpleName()), message);
    }
}
