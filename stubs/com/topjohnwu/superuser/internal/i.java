/* Stand-in for libsu/appcompat window-parameter outlines under the short name i. u(lp): on API 28+ the layout goes into the display cutout (short edges), which is what ImageViewerActivity asks for there; below API 26, where AlphaActivity calls it, it gives the overlay window the pre-26 type TYPE_PHONE. A(lp): the API 26+ overlay type TYPE_APPLICATION_OVERLAY. */
package com.topjohnwu.superuser.internal;

import android.os.Build;
import android.view.WindowManager;

public final class i {
    private i() {
    }

    @SuppressWarnings("deprecation")
    public static void u(WindowManager.LayoutParams lp) {
        if (Build.VERSION.SDK_INT >= 28) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        } else if (Build.VERSION.SDK_INT < 26) {
            lp.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    public static void A(WindowManager.LayoutParams lp) {
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }
}
