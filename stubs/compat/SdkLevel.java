// Stand-in for androidx.core's SDK level constant under the name the callers use: the running API level.
package compat;

import android.os.Build;

public final class SdkLevel {
    public static final int value = Build.VERSION.SDK_INT;

    private SdkLevel() {
    }
}
