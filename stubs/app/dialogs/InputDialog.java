// Stands in for material-dialogs' MaterialDialog (not served) as the app.dialogs callers use it: the app.dialog stand-in, with its buttons also looked up by this package's ButtonType.
package app.dialogs;

import android.content.Context;
import android.view.View;

public class InputDialog extends app.dialog.Dialog2 {
    public InputDialog(Context context) {
        super(context, null);
    }

    public View getButton(ButtonType which) {
        return getButton(app.dialog.ButtonType.values()[which.ordinal()]);
    }
}
