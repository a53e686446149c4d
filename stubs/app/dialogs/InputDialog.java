// Stands in for material-dialogs' MaterialDialog (not served) as the app.dialogs callers use it: the app.dialog stand-in (under its app.widget name), with its buttons also looked up by this package's ButtonType.
package app.dialogs;

import android.content.Context;
import android.view.View;

public class InputDialog extends app.widget.InputDialog {
    public InputDialog(Context context) {
        super(context);
    }

    public View getButton(ButtonType which) {
        return getButton(app.dialog.ButtonType.values()[which.ordinal()]);
    }
}
