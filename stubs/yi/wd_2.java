// Stand-in for androidx.core's BundleCompat under its short name: a(bundle, key, type) is getParcelable, handed on
// to the real BundleCompat.
package yi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

public final class wd_2 {
    private wd_2() {
    }

    public static <T extends Parcelable> T a(Bundle bundle, String key, Class<T> type) {
        return BundleCompat.getParcelable(bundle, key, type);
    }
}
