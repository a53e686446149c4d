// Stands in for material-dialogs' MaterialDialog (not served) under a renamed name, as the
// app.dialog runnables dismiss it: the app.dialog.InputDialog stand-in.
package app.widget;

import android.content.Context;

public class InputDialog extends app.dialog.InputDialog {
    public InputDialog(Context context) {
        super(context);
    }
}
