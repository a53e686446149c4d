/* Stands in for material-dialogs' MaterialDialog.Builder (not served) as the app.inputdialog callers use it: title, a custom view, two buttons with their listeners, cancelable and a dismiss listener; build() makes the InputDialog. */
package app.inputdialog;

import android.content.Context;

public class InputDialogBuilder {
    public final Context context;
    public CharSequence title;
    public int customViewRes;
    public boolean wrapInScroll;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public Object positiveListener;
    public Object negativeListener;
    public Object dismissListener;
    public boolean cancelable = true;
    public boolean autoDismiss = true;

    public InputDialogBuilder(Context context) {
        this.context = context;
    }

    public InputDialogBuilder setTitle(int titleRes) {
        this.title = context.getText(titleRes);
        return this;
    }

    public InputDialogBuilder setView(int layoutRes, boolean wrapInScroll) {
        this.customViewRes = layoutRes;
        this.wrapInScroll = wrapInScroll;
        return this;
    }

    public InputDialogBuilder setPositiveButton(int textRes) {
        this.positiveText = context.getText(textRes);
        return this;
    }

    public InputDialogBuilder setNegativeButton(int textRes) {
        this.negativeText = context.getText(textRes);
        return this;
    }

    public InputDialog build() {
        InputDialog dialog = new InputDialog(context);
        dialog.setUpFrom(this);
        return dialog;
    }
}
