/*
 * Stands in for Play services' GooglePlayServicesUtilLight under the name the callers use: whether
 * Play services may be in the middle of an update, from the library.
 */
package availability;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class PlayServicesUtil {
    private PlayServicesUtil() {
    }

    public static boolean isUpdating(Context context) {
        // 18 is ConnectionResult.SERVICE_UPDATING.
        return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, 18);
    }
}
