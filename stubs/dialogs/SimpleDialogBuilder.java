// Stands in for material-dialogs' MaterialDialog.Builder (not served) as the dialogs callers spell it next to SimpleDialog: with the
// tint of the input line and whether the input callback hears every change.
package dialogs;

import android.content.Context;

public class SimpleDialogBuilder extends MaterialBuilder {
    public int widgetColor;
    public boolean alwaysCallInput;
    public DialogButtonListener inputCallback;

    public SimpleDialogBuilder(Context context) {
        super(context);
    }

    public SimpleDialog build() {
        super.inputCallback = inputCallback;
        SimpleDialog dialog = new SimpleDialog(context, this);
        applyTo(dialog);
        return dialog;
    }
}
