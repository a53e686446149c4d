/*
 * Window setup of the input dialogs before they show (the blur radius and dim of
 * AppUtils2.setDialogBlur, as ActivityUtil.setSoftInputMode does).
 */
package cn.talbetor.common;

import android.app.Dialog;

public final class SoftInputUtil {
    private SoftInputUtil() {
    }

    public static void setSoftInputMode(Dialog dialog, int radius, boolean dimBehind) {
        ActivityUtil.setSoftInputMode(dialog, radius, dimBehind);
    }
}
