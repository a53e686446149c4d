/*
 * Button and dismiss callbacks of small dialogs; kind tells the call sites apart. Kind 3 (the
 * save-as dialog) just closes the dialog.
 */
package app.callback;

import android.content.DialogInterface;

public final class DialogCallbacks implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
