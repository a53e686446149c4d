/*
 * Shows and hides the soft keyboard for a view (see AppUtils2); a null context or view does
 * nothing.
 */
package utils;

import android.content.Context;
import android.view.View;

import cn.talbetor.common.AppUtils2;

public final class AppLauncher {
    private AppLauncher() {
    }

    public static void showKeyboard(Context context, View view) {
        AppUtils2.showKeyboard(context, view);
    }

    public static void hideKeyboard(Context context, View view) {
        AppUtils2.hideKeyboard(context, view);
    }
}
