/*
 * The QR code result dialog as the scanner fragment opens it: app.ui2.TextDialogFragment2 with the
 * decoded text (links clickable), shown from the fragment without finishing its activity.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui2.TextDialogFragment2;

public class AnimateQrResultDialog extends TextDialogFragment2 {

    public static void show(Fragment fragment, String title, String text) {
        Bundle args = new Bundle();
        args.putString("key_title", title);
        args.putString("key_text", text);
        args.putBoolean("dismissFinishActivity", false);
        AnimateQrResultDialog dialog = new AnimateQrResultDialog();
        dialog.setArguments(args);
        dialog.show(fragment.getChildFragmentManager(), "qrCodeResult");
    }
}
