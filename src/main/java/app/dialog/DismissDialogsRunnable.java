/*
 * Closes two dialogs together: the InputDialog first when one is given, then the o_2 dialog. Every
 * kind value, 0 or any other, takes the same path.
 */
package app.dialog;

import androidx.appcompat.app.o_2;

import app.widget.InputDialog;

public final class DismissDialogsRunnable implements Runnable {
    public final InputDialog dialog;
    public final o_2 alertDialog;
    public final int kind;

    public DismissDialogsRunnable(InputDialog dialog, o_2 alertDialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // fall-through
            default:
                InputDialog inputDialog = this.dialog;
                // The InputDialog may be null, but alertDialog is dismissed unconditionally, so
                // callers must always supply it.
                if (inputDialog != null) {
                    inputDialog.dismiss();
                }
                this.alertDialog.dismiss();
                break;
        }
    }
}
