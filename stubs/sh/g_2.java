/*
 * Stand-in for Play services' GooglePlayServicesUtil under its short name g_2: c tells whether Play
 * services may still be in the middle of an update (install session), as the library checks for a
 * missing service.
 */
package sh;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class g_2 {
    private g_2() {
    }

    public static boolean c(Context context) {
        return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, ConnectionResult.SERVICE_MISSING);
    }
}
