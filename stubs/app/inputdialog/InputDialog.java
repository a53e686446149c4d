/* Stands in for material-dialogs' MaterialDialog (not served) as the app.inputdialog callers use it: binding.root is the custom view, inputEditText the input field (null when there is none), getActionButton a button; button presses go to a DialogButtonListener or a platform click listener. Laid out by app.dialog.InputDialog; it is the dialogs AppDialog too, as the remote dialogs it is handed to name it. */
package app.inputdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class InputDialog extends dialogs.AppDialog {
    /** The dialog's views as the callers reach them: root is the custom view, null when there is none. */
    public static final class Binding {
        public View root;
    }

    public final Binding binding = new Binding();
    public android.widget.EditText inputEditText;

    public InputDialog(Context context) {
        super(context);
    }

    public View getActionButton(ButtonType which) {
        return buttons[which.ordinal()];
    }

    @Override
    protected void onButton(int index) {
        Object callback = callbacks[index];
        if (callback instanceof DialogButtonListener) {
            ((DialogButtonListener) callback).onClick(this, ButtonType.values()[index]);
            if (autoDismiss) {
                dismiss();
            }
            return;
        }
        super.onButton(index);
    }

    void setUpFrom(InputDialogBuilder b) {
        View custom = b.customViewRes != 0 ? View.inflate(getContext(), b.customViewRes, null) : null;
        binding.root = custom;
        setUp(b.title, 0, null, custom, b.wrapInScroll, -1, null, null,
                new CharSequence[]{b.positiveText, null, b.negativeText},
                new Object[]{b.positiveListener, null, b.negativeListener}, b.autoDismiss);
        inputEditText = editText;
        setCancelable(b.cancelable);
        if (b.dismissListener instanceof DialogInterface.OnDismissListener) {
            setOnDismissListener((DialogInterface.OnDismissListener) b.dismissListener);
        }
    }
}
