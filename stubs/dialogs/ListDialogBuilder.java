// Stands in for material-dialogs' MaterialDialog.Builder (not served) as the dialogs callers spell it: builds a Dialog2 that keeps it.
package dialogs;

import android.content.Context;

public class ListDialogBuilder extends MaterialBuilder {
    public ListDialogBuilder(Context context) {
        super(context);
    }

    public Dialog2 build() {
        Dialog2 dialog = new Dialog2(context, this);
        applyTo(dialog);
        return dialog;
    }

    public Dialog2 create() {
        return build();
    }

    public Dialog2 show() {
        Dialog2 dialog = build();
        dialog.show();
        return dialog;
    }
}
