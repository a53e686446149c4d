/*
 * Input callback of a password prompt (kind 27, the SSH prompt dialog): the typed text is read
 * from the dialog by its positive-button listener, so nothing is done as it is entered.
 */
package support;

import dialogs.DialogButtonListener;
import dialogs.InputDialog;

public final class InputCallback implements DialogButtonListener {
    public final int kind;

    public InputCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInput(InputDialog dialog, CharSequence text) {
    }
}
