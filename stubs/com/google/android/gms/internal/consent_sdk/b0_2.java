/* Plain stand-in for UMP's device helper under the short name b0_2 (not served): d tells whether this is an emulator, a the
 * device's hashed id as test-device lists hold it (the MD5 of the Android id in upper-case hex). The stand-in reports no
 * emulator. */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;

public final class b0_2 {
    private b0_2() {
    }

    public static boolean d() {
        return false;
    }

    public static String a(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(androidId.getBytes())) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
