/*
 * Android release checks of the settings screens.
 */
package cn.talbetor.common;

import android.os.Build;

public final class ApiLevel {

    private ApiLevel() {
    }

    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** Per-app languages (LocaleManager): Android 13. */
    public static boolean isTiramisuOrAbove() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
