/*
 * Messages for the user: a text in a plain dialog with an OK button, and the app's confirm dialog
 * (title, message, icon, an OK button with its listener and Cancel) as AppUtils builds it.
 */
package cn.talbetor.common;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class MessageUtils {

    private MessageUtils() {
    }

    public static void showMessage(Context context, String message) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showConfirm(Context context, int title, String message, int icon, int ok,
            DialogInterface.OnClickListener listener) {
        AppUtils.showAlertDialog(context, title, message, icon, ok, listener);
    }
}
