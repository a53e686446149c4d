/* Stand-in for Play services' GooglePlayServicesUtilLight under the name the callers use: each call hands on to it. */
package app.gms;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class PlayServicesConstants {
    private PlayServicesConstants() {
    }

    public static int getApkVersion(Context context) {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }
}
