/*
 * Views of the text input dialog: the message line, the input field, the error line (hidden until
 * the input is refused) and the confirm and cancel buttons, in one vertical root. inflate builds
 * them in code, the buttons side by side at the bottom, and adds the root to parent when attach is
 * set.
 */
package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogTextInputBinding {
    public final LinearLayout rootView;
    public final TextView messageView;
    public final EditText inputField;
    public final TextView errorView;
    public final Button confirmButton;
    public final Button cancelButton;

    private DialogTextInputBinding(LinearLayout rootView, TextView messageView, EditText inputField,
                                   TextView errorView, Button confirmButton, Button cancelButton) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.inputField = inputField;
        this.errorView = errorView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogTextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        EditText input = new EditText(context);
        input.setSingleLine(true);
        TextView error = new TextView(context);
        error.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(message);
        root.addView(input);
        root.addView(error);
        root.addView(buttons);
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new DialogTextInputBinding(root, message, input, error, confirm, cancel);
    }
}
