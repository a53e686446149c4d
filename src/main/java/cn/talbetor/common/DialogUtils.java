/*
 * Dialog helpers of the main screen and the file popups: the app's confirm dialog (AppUtils) and
 * the blur of a dialog window (AppUtils2).
 */
package cn.talbetor.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogUtils {

    private DialogUtils() {
    }

    public static void setDialogBlur(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    public static void showConfirmDialog(Context context, int title, int message, int icon, int ok,
            DialogInterface.OnClickListener listener) {
        AppUtils.showAlertDialogRes(context, title, message, icon, ok, listener);
    }
}
