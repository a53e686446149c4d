// Stands in for material-dialogs' MaterialDialog (not served) as the app.dialog callers use it: a dialog with a title, message, optional custom view and input field, and up to three buttons whose presses go to the callbacks set on the builder.
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

public class InputDialog extends AppCompatDialog {
    /** The input field, null when the dialog asks for no input. */
    public EditText editText;
    /** The same input field. */
    public EditText g;
    /** Told when the dialog is shown. */
    public DialogInterface.OnShowListener dialogItemListener;
    /** The message's view (MaterialDialog's content view), null when the dialog has no message. */
    public TextView textView;

    protected final View[] buttons = new View[3];
    protected final Object[] callbacks = new Object[3];
    protected boolean autoDismiss = true;

    public InputDialog(Context context) {
        super(context);
    }

    /**
     * Lays the dialog out. Texts may be null to leave a part out; inputType below 0 means no input
     * field. Buttons and callbacks are in ButtonType order (positive, neutral, negative).
     */
    protected void setUp(CharSequence title, int iconRes, CharSequence message, View customView, boolean wrapInScroll,
                         int inputType, CharSequence inputHint, CharSequence inputPrefill,
                         CharSequence[] buttonTexts, Object[] buttonCallbacks, boolean autoDismiss) {
        Context context = getContext();
        this.autoDismiss = autoDismiss;
        int pad = dp(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(8));
        if (title != null || iconRes != 0) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            if (iconRes != 0) {
                titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
                titleView.setCompoundDrawablePadding(dp(12));
            }
            titleView.setPadding(0, 0, 0, dp(12));
            root.addView(titleView);
        }
        if (message != null) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            root.addView(messageView);
            textView = messageView;
        }
        if (customView != null) {
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            if (wrapInScroll) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(customView);
                root.addView(scroll);
            } else {
                root.addView(customView);
            }
        }
        if (inputType >= 0) {
            EditText input = new EditText(context);
            input.setInputType(inputType == 0 ? InputType.TYPE_CLASS_TEXT : inputType);
            input.setHint(inputHint);
            if (inputPrefill != null) {
                input.setText(inputPrefill);
            }
            root.addView(input);
            this.editText = input;
            this.g = input;
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.END);
        bar.setPadding(0, dp(8), 0, 0);
        // Shown left to right as neutral, negative, positive.
        int[] order = {1, 2, 0};
        for (int index : order) {
            CharSequence text = buttonTexts[index];
            callbacks[index] = buttonCallbacks[index];
            if (text == null) {
                continue;
            }
            Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
            button.setText(text);
            final int which = index;
            button.setOnClickListener(v -> onButton(which));
            bar.addView(button);
            buttons[index] = button;
        }
        root.addView(bar);
        setContentView(root);
    }

    /** The button of that kind; null when the dialog has none. */
    public View getButton(ButtonType which) {
        return buttons[which.ordinal()];
    }

    protected void onButton(int index) {
        Object callback = callbacks[index];
        if (callback instanceof DialogCallback) {
            ((DialogCallback) callback).onConfirm(this, ButtonType.values()[index]);
        } else if (callback instanceof DialogInterface.OnClickListener) {
            int which = index == 0 ? DialogInterface.BUTTON_POSITIVE : index == 1 ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_NEGATIVE;
            ((DialogInterface.OnClickListener) callback).onClick(this, which);
        }
        if (autoDismiss) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        if (dialogItemListener != null) {
            dialogItemListener.onShow(this);
        }
    }

    protected int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
