/*
 * Android release checks of the text viewer and the new-item dialog.
 */
package cn.talbetor.common;

import android.os.Build;

public final class SdkUtil {

    private SdkUtil() {
    }

    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
