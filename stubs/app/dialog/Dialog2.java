// Stands in for material-dialogs' MaterialDialog (not served) as the app.dialog callers spell it next to ListDialogBuilder: the builder it came from, its input field, and its buttons by DialogButtonType.
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class Dialog2 extends InputDialog {
    public final ListDialogBuilder builder;
    /** The input field, null when the dialog asks for no input. */
    public EditText nameInput;
    /** The same input field. */
    public EditText inputField;

    public Dialog2(Context context, ListDialogBuilder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void setUp(CharSequence title, int iconRes, CharSequence message, View customView, boolean wrapInScroll,
                         int inputType, CharSequence inputHint, CharSequence inputPrefill,
                         CharSequence[] buttonTexts, Object[] buttonCallbacks, boolean autoDismiss) {
        super.setUp(title, iconRes, message, customView, wrapInScroll, inputType, inputHint, inputPrefill, buttonTexts, buttonCallbacks, autoDismiss);
        this.nameInput = editText;
        this.inputField = editText;
    }

    public View getActionButton(DialogButtonType which) {
        return getButton(ButtonType.values()[which.ordinal()]);
    }

    @Override
    protected void onButton(int index) {
        Object callback = callbacks[index];
        if (callback instanceof DialogListener) {
            ((DialogListener) callback).onClick(this, DialogButtonType.values()[index]);
            if (autoDismiss) {
                dismiss();
            }
            return;
        }
        super.onButton(index);
    }
}
