// Stands in for material-dialogs' MaterialDialog.Builder (not served) as the material callers spell it: the
// dialogs builder, which builds an InputDialog that keeps it. The m8 builder (e_2) under this name.
package material;

import android.content.Context;
import android.view.View;

public class AlertDialogBuilder extends m8.e_2 {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder setCustomView(View view, boolean wrapInScroll) {
        customView(view, wrapInScroll);
        return this;
    }

    public InputDialog build() {
        InputDialog dialog = new InputDialog(context, this);
        applyTo(dialog);
        return dialog;
    }
}
