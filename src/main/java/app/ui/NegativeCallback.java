/*
 * The cancel button of a dialog that does not close itself (autoDismiss off), such as the FTP
 * connect dialog of an ftp link: the dialog is closed (kind 1).
 */
package app.ui;

import dialog.ButtonType;
import dialog.DialogCallback;
import dialog.InputDialog;

public final class NegativeCallback implements DialogCallback {
    public final int kind;

    public NegativeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(InputDialog dialog, ButtonType which) {
        dialog.dismiss();
    }
}
