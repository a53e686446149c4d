// Stands in for the two dialog builders the dialogs callers reach under one name: appcompat's AlertDialog.Builder (the app.dialog
// stand-in over n_2: params, create()) and material-dialogs' MaterialDialog.Builder (not served), here also with list items, their
// callback, and the positive callback under the names these callers use; show() builds the material dialog.
package dialogs;

import android.content.Context;

public class AlertDialogBuilder extends app.dialog.AlertDialogBuilder {
    /** The positive button's callback, as some callers name it. */
    public Object positiveCallback;
    /** One callback for the buttons. */
    public Object listener;
    private final MaterialBuilder values;

    public AlertDialogBuilder(Context context) {
        super(context);
        this.values = new MaterialBuilder(context);
    }

    public AlertDialogBuilder(Context context, int theme) {
        super(context, theme);
        this.values = new MaterialBuilder(this.context);
    }

    public AlertDialogBuilder content(CharSequence message) {
        setMessage(message);
        return this;
    }

    public AlertDialogBuilder icon(int iconRes) {
        setIcon(iconRes);
        return this;
    }

    public AlertDialogBuilder positiveText(int textRes) {
        setPositiveButton(textRes);
        return this;
    }

    public AlertDialogBuilder negativeText(int textRes) {
        setNegativeButton(textRes);
        return this;
    }

    public AlertDialogBuilder items(int arrayRes) {
        values.items(arrayRes);
        return this;
    }

    public AlertDialogBuilder setItems(int arrayRes) {
        return items(arrayRes);
    }

    public AlertDialogBuilder itemsCallback(Object callback) {
        values.itemsCallback(callback);
        return this;
    }

    public AlertDialogBuilder setItemListener(Object callback) {
        return itemsCallback(callback);
    }

    /** The material dialog of the values set on this builder. */
    @Override
    public Dialog2 build() {
        values.title = title;
        values.iconRes = iconRes;
        values.message = message;
        values.inputType = inputType;
        values.inputHint = inputHint;
        values.inputPrefill = inputPrefill;
        values.inputCallback = inputCallback;
        values.positiveText = positiveText;
        values.negativeText = negativeText;
        values.onPositive = positiveListener;
        values.positiveCallback = positiveCallback != null ? positiveCallback : confirmCallback;
        values.onNegative = negativeListener;
        values.listener = listener;
        values.cancelable = cancelable;
        values.canceledOnTouchOutside = cancelOnTouchOutside;
        values.autoDismiss = autoDismiss;
        Dialog2 dialog = new Dialog2(context, null);
        values.applyTo(dialog);
        return dialog;
    }

    @Override
    public Dialog2 show() {
        Dialog2 dialog = build();
        dialog.show();
        return dialog;
    }
}
