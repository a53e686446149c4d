package listeners;

import android.content.DialogInterface;

/**
 * Told when a dialog is dismissed, told apart by kind (app.drive.ui.DropboxAboutDialog sets kind
 * 0 on its about dialog); no caller shows anything to do on dismissal, so it does nothing.
 */
public final class DialogListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public DialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
