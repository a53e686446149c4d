/*
 * The QR code result dialog as the scanner activity opens it: app.ui2.TextDialogFragment2 with the
 * decoded text (links clickable), shown over the activity without finishing it.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ui2.TextDialogFragment2;

public class AnimateQrResultDialog extends TextDialogFragment2 {

    public static void show(FragmentActivity activity, String title, String text) {
        Bundle args = new Bundle();
        args.putString("key_title", title);
        args.putString("key_text", text);
        args.putBoolean("dismissFinishActivity", false);
        AnimateQrResultDialog dialog = new AnimateQrResultDialog();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "qrCodeResult");
    }
}
