/*
 * Service checks under the name the WebDAV receiver uses: the same as app.support5.ServiceUtils,
 * which it hands on to.
 */
package services;

import android.content.Context;

public final class ServiceUtils {
    private ServiceUtils() {
    }

    public static boolean isServiceRunning(Context context, String className) {
        return app.support5.ServiceUtils.isServiceRunning(context, className);
    }
}
