/*
 * Stand-in for core's BundleCompat.getParcelable under the name the callers use: a typed
 * parcelable from a bundle. Hands on to androidx.core.os.BundleCompat.
 */
package utils;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.core.os.BundleCompat;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key, Class<T> type) {
        return BundleCompat.getParcelable(bundle, key, type);
    }
}
