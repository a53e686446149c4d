/*
 * Hook that AlphaActivity calls (API 26 and up) once its floating views are shown over other
 * apps, just before it finishes. Nothing in the app hangs work on it, so it does nothing more.
 */
package overlay;

import android.app.Activity;

public final class OverlayHelper {
    private OverlayHelper() {
    }

    public static void onOverlayShown(Activity activity) {
    }
}
