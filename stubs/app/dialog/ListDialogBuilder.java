// Stands in for material-dialogs' MaterialDialog.Builder (not served) as the app.dialog callers of Dialog2 use it: a custom view, button texts, their callbacks, and the dismiss listener.
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

public class ListDialogBuilder {
    public final Context context;
    public CharSequence title;
    public View customView;
    public boolean wrapInScroll;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public Object positiveCallback;
    public Object negativeCallback;
    /** Told when the dialog goes away, if it is a DialogInterface.OnDismissListener. */
    public Object dismissListener;
    public boolean autoDismiss = true;

    public ListDialogBuilder(Context context) {
        this.context = context;
    }

    public ListDialogBuilder setCustomView(int layoutRes, boolean wrapInScroll) {
        this.customView = LayoutInflater.from(context).inflate(layoutRes, null);
        this.wrapInScroll = wrapInScroll;
        return this;
    }

    public ListDialogBuilder setNegativeText(int textRes) {
        this.negativeText = context.getText(textRes);
        return this;
    }

    public ListDialogBuilder setPositiveText(int textRes) {
        this.positiveText = context.getText(textRes);
        return this;
    }

    public Dialog2 build() {
        Dialog2 dialog = new Dialog2(context, this);
        dialog.setUp(title, 0, null, customView, wrapInScroll, -1, null, null,
                new CharSequence[]{positiveText, null, negativeText},
                new Object[]{positiveCallback, null, negativeCallback}, autoDismiss);
        if (dismissListener instanceof DialogInterface.OnDismissListener) {
            dialog.setOnDismissListener((DialogInterface.OnDismissListener) dismissListener);
        }
        return dialog;
    }
}
