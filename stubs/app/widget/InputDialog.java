// Stands in for material-dialogs' MaterialDialog (not served) under a renamed name, as the
// app.dialog runnables dismiss it: the app.dialog stand-in (Dialog2), which the app.dialogs and dialogs spellings
// extend in turn, so the dialogs those spellings build are this one too.
package app.widget;

import android.content.Context;

public class InputDialog extends app.dialog.Dialog2 {
    public InputDialog(Context context) {
        super(context, null);
    }
}
