package dramerex;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers split out by the compiler: a list sized for a known number of entries (w), and the
 * install-referrer connection's log lines (l verbose, x warning).
 */
public final class af_2 {
    private af_2() {
    }

    public static List w(int expectedSize) {
        return new ArrayList(expectedSize);
    }

    public static void l(String message) {
        Log.v("InstallReferrerClient", message);
    }

    public static void x(String message) {
        Log.w("InstallReferrerClient", message);
    }
}
