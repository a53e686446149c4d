/*
 * Sets a window-insets listener on a view, through the app's view-compat helper.
 */
package insets;

import android.view.View;

public final class OperateReceiver {
    private OperateReceiver() {}

    public static void setInsetsListener(View view, u0.y_2 listener) {
        u0.s0_2.c(view, listener);
    }
}
