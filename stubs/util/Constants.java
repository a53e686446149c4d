/*
 * Stand-in for media3 helpers under the name the app's media3 session copy uses: a system
 * property read (Util.getSystemProperty), microseconds to milliseconds (Util.usToMs, handed on),
 * the class loader fix of a received Bundle (MediaSessionCompat.ensureClassLoader), a missing
 * Bundle read as empty, and the module's name and log tag.
 */
package util;

import android.os.Bundle;

import androidx.media3.common.util.Util;

import java.lang.reflect.Method;

public final class Constants {
    public static final String INFO = "media3.session";
    public static final String TAG = "MediaSession";

    private Constants() {
    }

    /** The value of an Android system property, or null when it can't be read. */
    public static String getSystemProperty(String name) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(systemProperties, name);
        } catch (Exception e) {
            return null;
        }
    }

    /** A Bundle received from another process, made readable with this library's class loader. */
    public static Bundle normalizeBundle(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(Constants.class.getClassLoader());
        }
        return bundle;
    }

    public static Bundle readBundle(Bundle bundle) {
        return bundle == null ? Bundle.EMPTY : bundle;
    }

    public static long toMillis(long timeUs) {
        return Util.usToMs(timeUs);
    }
}
