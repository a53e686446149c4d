// Stands in for material-dialogs' MaterialDialog.Builder (not served) as the dialog callers spell it: builds a ListDialog that keeps it.
package dialog;

import android.content.Context;

public class ListDialogBuilder extends dialogs.MaterialBuilder {
    public ListDialogBuilder(Context context) {
        super(context);
    }

    public ListDialog build() {
        ListDialog dialog = new ListDialog(context, this);
        applyTo(dialog);
        return dialog;
    }

    public ListDialog create() {
        return build();
    }

    public ListDialog show() {
        ListDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
