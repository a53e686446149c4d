// Stands in for material-dialogs' MaterialDialog (not served) as the dialog callers use it: the dialogs stand-in, whose button presses
// also go to this package's DialogCallback.
package dialog;

import android.content.Context;
import android.view.View;

public class InputDialog extends dialogs.Dialog2 {
    /** The list position the dialog was finished with; -1 if none. */
    public int selectedIndex = -1;

    public InputDialog(Context context) {
        super(context, null);
    }

    public View getButton(ButtonType which) {
        return getButton(app.dialog.ButtonType.values()[which.ordinal()]);
    }

    /** Closes the dialog with a chosen list position. */
    public void finish(ButtonType which, int position) {
        this.selectedIndex = position;
        dismiss();
    }

    @Override
    protected void dispatch(Object callback, int index) {
        if (callback instanceof DialogCallback) {
            ((DialogCallback) callback).onClick(this, ButtonType.values()[index]);
        } else {
            super.dispatch(callback, index);
        }
    }
}
