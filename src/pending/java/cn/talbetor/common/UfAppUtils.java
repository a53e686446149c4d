package cn.talbetor.common;

import android.app.Dialog;
import android.view.Window;

/**
 * Small UI helpers.
 */
public final class UfAppUtils {
    private UfAppUtils() {
    }

    /**
     * Sets the dialog window's soft input mode (5: keyboard always visible) when show is true, so
     * the keyboard comes up with the dialog.
     */
    public static void showSoftInput(Dialog dialog, int mode, boolean show) {
        Window window = dialog.getWindow();
        if (show && window != null) {
            window.setSoftInputMode(mode);
        }
    }
}
