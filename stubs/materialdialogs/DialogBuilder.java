// Stands in for material-dialogs' MaterialDialog.Builder (not served) as the materialdialogs callers spell it:
// the dialogs builder, which builds an InputDialog that keeps it. buttonCallback (material-dialogs' ButtonCallback)
// is told of the positive button unless onPositive is set.
package materialdialogs;

import android.content.Context;

public class DialogBuilder extends dialogs.MaterialBuilder {
    public Object buttonCallback;

    public DialogBuilder(Context context) {
        super(context);
    }

    public InputDialog build() {
        if (onPositive == null) {
            onPositive = buttonCallback;
        }
        InputDialog dialog = new InputDialog(context, this);
        applyTo(dialog);
        return dialog;
    }
}
