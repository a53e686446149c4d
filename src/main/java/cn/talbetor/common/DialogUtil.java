/*
 * The app's confirm dialogs (title, message, icon, an OK button with its listener and Cancel), as
 * AppUtils builds them, and the blur of a dialog window.
 */
package cn.talbetor.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogUtil {

    private DialogUtil() {
    }

    public static void showDialog(Context context, int title, String message, int icon, int ok,
            DialogInterface.OnClickListener listener) {
        AppUtils.showAlertDialog(context, title, message, icon, ok, listener);
    }

    public static void showPermissionRationale(Context context, int title, int message, int icon, int ok,
            DialogInterface.OnClickListener listener) {
        AppUtils.showAlertDialogRes(context, title, message, icon, ok, listener);
    }

    public static void showInfoDialog(Context context, int title, int message, int icon, int ok,
            DialogInterface.OnClickListener listener) {
        AppUtils.showAlertDialogRes(context, title, message, icon, ok, listener);
    }

    public static void setSoftInputMode(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }
}
