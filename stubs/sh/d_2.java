/*
 * Stand-in for Play services' GooglePlayServicesUtilLight under its short name d_2: a is the
 * client's version code, a(Context) the installed Play services version.
 */
package sh;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class d_2 {
    public static final int a = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private d_2() {
    }

    public static int a(Context context) {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }
}
