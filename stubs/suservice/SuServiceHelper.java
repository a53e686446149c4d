/*
 * Stand-in for libsu's RootService.stop under the name the callers use (libsu is not served, so
 * no root service is ever started through it): stopping the app's root service has nothing to stop.
 */
package suservice;

import android.content.Context;

public final class SuServiceHelper {
    private SuServiceHelper() {
    }

    public static void stop(Context context) {
    }
}
