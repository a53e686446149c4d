/*
 * Dismiss listener of the paste confirmation dialog; kind picks the dialog it serves. Nothing is
 * left to do once such a dialog is gone.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DialogEventListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public DialogEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
