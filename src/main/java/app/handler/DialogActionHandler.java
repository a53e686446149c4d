/*
 * Positive button of an input dialog whose work is done by its input callback (kind 8: the rename
 * dialog, where RenameCallback takes the typed name): the press only closes the dialog.
 */
package app.handler;

import app.dialog.ButtonType;
import app.dialog.DialogCallback;
import app.dialog.InputDialog;

public final class DialogActionHandler implements DialogCallback {
    public final int kind;

    public DialogActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm(InputDialog dialog, ButtonType which) {
        dialog.dismiss();
    }
}
