// Stands in for two dialog builders the app.dialog callers reach under one name: appcompat's AlertDialog.Builder (as the n_2 stand-in, with its params as params/alertController and create()) and material-dialogs' MaterialDialog.Builder (not served: message, input field, buttons and their callbacks, build() and show()).
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.n_2;
import androidx.appcompat.app.o_2;

public class AlertDialogBuilder extends n_2 {
    public final Context context;
    /** The appcompat dialog values (a j_2), under both names the callers use. */
    public final Object params;
    public final Object alertController;
    public CharSequence title;
    public int iconRes;
    public CharSequence message;
    /** Input type of the input field; below 0 there is none. */
    public int inputType = -1;
    public CharSequence inputHint;
    public CharSequence inputPrefill;
    /** Checks the typed text; kept for the callers that set it. */
    public Object inputValidator;
    /** Told the typed text on confirm, if the caller's type takes it. */
    public Object inputCallback;
    public CharSequence positiveText;
    public CharSequence negativeText;
    /** The positive button's callback (a DialogCallback or a DialogInterface.OnClickListener). */
    public Object positiveListener;
    /** Another name the callers use for the positive button's callback. */
    public Object confirmCallback;
    public Object negativeListener;
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean autoDismiss = true;

    public AlertDialogBuilder(Context context) {
        super(context);
        this.context = context;
        this.params = c;
        this.alertController = c;
    }

    public AlertDialogBuilder(Context context, int theme) {
        this(new ContextThemeWrapper(context, theme));
    }

    public AlertDialogBuilder setTitle(int titleRes) {
        C(titleRes);
        this.title = context.getText(titleRes);
        return this;
    }

    public AlertDialogBuilder setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public AlertDialogBuilder setInput(CharSequence hint, CharSequence prefill, Object validator) {
        if (inputType < 0) {
            inputType = 0;
        }
        this.inputHint = hint;
        this.inputPrefill = prefill;
        this.inputValidator = validator;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textRes) {
        this.positiveText = context.getText(textRes);
        return this;
    }

    /** Sets the positive button of both the appcompat and the input dialog. */
    public AlertDialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        B(textRes, listener);
        this.positiveText = context.getText(textRes);
        this.positiveListener = listener;
        return this;
    }

    /** Sets the positive button with a label given as text. */
    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        androidx.appcompat.app.j_2 p = (androidx.appcompat.app.j_2) params;
        p.h = text;
        p.i = listener;
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textRes) {
        this.negativeText = context.getText(textRes);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        z(textRes, listener);
        this.negativeText = context.getText(textRes);
        this.negativeListener = listener;
        return this;
    }

    /** The appcompat alert dialog of the values set through params. */
    public o_2 create() {
        return e();
    }

    /** The input dialog of the values set on this builder. */
    public InputDialog build() {
        InputDialog dialog = new InputDialog(context);
        Object positive = positiveListener != null ? positiveListener : confirmCallback;
        dialog.setUp(title, iconRes, message, null, false, inputType, inputHint, inputPrefill,
                new CharSequence[]{positiveText, null, negativeText},
                new Object[]{positive, null, negativeListener}, autoDismiss);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    public InputDialog show() {
        InputDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
