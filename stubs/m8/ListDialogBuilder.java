// Stands in for material-dialogs' MaterialDialog.Builder (not served) as the m8 callers spell it: the dialogs
// builder; setOnItemClick sets the list's items callback; build/show make a Dialog2 that keeps it.
package m8;

import android.content.Context;

public class ListDialogBuilder extends dialogs.MaterialBuilder {
    public ListDialogBuilder(Context context) {
        super(context);
    }

    public ListDialogBuilder setOnItemClick(Object callback) {
        itemsCallback(callback);
        return this;
    }

    public Dialog2 build() {
        Dialog2 dialog = new Dialog2(context, this);
        applyTo(dialog);
        return dialog;
    }

    public Dialog2 show() {
        Dialog2 dialog = build();
        dialog.show();
        return dialog;
    }
}
