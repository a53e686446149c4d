// Stands in for material-dialogs' MaterialDialog.Builder (not served) under the name AlertDialogBuilder that the dialog callers use.
package dialog;

import android.content.Context;

public class AlertDialogBuilder extends dialogs.MaterialBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public InputDialog build() {
        InputDialog dialog = new InputDialog(context);
        applyTo(dialog);
        return dialog;
    }

    public InputDialog show() {
        InputDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
