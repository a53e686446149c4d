/*
 * Whether Google Play services can be used on this device (see AppUtils).
 */
package cn.talbetor.common;

import android.content.Context;

public final class PlayServicesChecker {

    private PlayServicesChecker() {
    }

    public static boolean isGooglePlayAvailable(Context context) {
        return AppUtils.isGooglePlayServicesAvailable(context);
    }
}
