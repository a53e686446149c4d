/*
 * Bar sizes for the edge-to-edge screens: apply turns a size in dp into pixels with the
 * resources' display metrics.
 */
package statusbar;

import android.content.res.Resources;
import android.util.TypedValue;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static int apply(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
