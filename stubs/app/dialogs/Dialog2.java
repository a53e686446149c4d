// Stands in for material-dialogs' MaterialDialog (not served) as the app.dialogs callers use it: button presses also go to this package's DialogListener and ButtonCallback.
package app.dialogs;

import android.content.Context;
import android.view.View;

public class Dialog2 extends InputDialog {
    public Dialog2(Context context) {
        super(context);
    }

    public View getActionButton(DialogButtonType which) {
        return getButton(app.dialog.ButtonType.values()[which.ordinal()]);
    }

    @Override
    protected void onButton(int index) {
        Object callback = callbacks[index];
        DialogButtonType which = DialogButtonType.values()[index];
        if (callback instanceof DialogListener) {
            ((DialogListener) callback).onButtonClick(this, which);
        } else if (callback instanceof ButtonCallback) {
            ((ButtonCallback) callback).onButtonClicked(this, which);
        } else {
            super.onButton(index);
            return;
        }
        if (autoDismiss) {
            dismiss();
        }
    }

    /** Lays the dialog out; see app.dialog.InputDialog.setUp. */
    public void layOut(CharSequence title, int iconRes, CharSequence message, View customView, boolean wrapInScroll,
                       CharSequence[] buttonTexts, Object[] buttonCallbacks, boolean autoDismiss) {
        setUp(title, iconRes, message, customView, wrapInScroll, -1, null, null, buttonTexts, buttonCallbacks, autoDismiss);
    }
}
