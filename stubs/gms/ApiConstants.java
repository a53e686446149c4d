/*
 * Stand-in for Play services' GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE under the
 * name the callers use: the Play services version the client library needs.
 */
package gms;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ApiConstants {
    public static final int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private ApiConstants() {
    }
}
