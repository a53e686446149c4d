package app.listeners;

import app.dialogs.ButtonCallback;
import app.dialogs.Dialog2;
import app.dialogs.DialogButtonType;

/**
 * Negative button of dialogs built without auto-dismiss: it only closes the dialog, leaving
 * whatever was typed unused. The kind is kept as given by the caller.
 */
public final class NegativeListener implements ButtonCallback {
    public final int kind;

    public NegativeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onButtonClicked(Dialog2 dialog, DialogButtonType dialogButtonType) {
        dialog.dismiss();
    }
}
