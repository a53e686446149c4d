/*
 * Resource helper of the app screens: applyDensity gives a length in dp as pixels of the
 * resources' display (rounded), as the apps screen asks for 32 dp when it starts.
 */
package resources;

import android.content.res.Resources;

public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int applyDensity(Resources resources, int dp) {
        return Math.round(dp * resources.getDisplayMetrics().density);
    }
}
