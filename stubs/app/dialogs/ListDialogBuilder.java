// Stands in for material-dialogs' MaterialDialog.Builder (not served) as the app.dialogs callers use it: icon, title, custom view, three buttons with their listeners, and the dismiss/cancel listeners.
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Settings sit in public fields that build() copies onto a Dialog2; the dismiss and cancel
 * listeners are set only when non-null.
 */
public class ListDialogBuilder {
    public final Context context;
    public CharSequence title;
    public int iconRes;
    public View customView;
    public boolean wrapInScroll;
    public boolean showsDivider = true;
    public CharSequence positiveText;
    public CharSequence neutralText;
    public CharSequence negativeText;
    public Object positiveListener;
    public Object neutralListener;
    public Object negativeListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface.OnCancelListener onCancelListener;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    public ListDialogBuilder(Context context) {
        this.context = context;
    }

    public ListDialogBuilder iconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public ListDialogBuilder title(int titleRes) {
        this.title = context.getText(titleRes);
        return this;
    }

    public ListDialogBuilder customView(View view, boolean wrapInScroll) {
        this.customView = view;
        this.wrapInScroll = wrapInScroll;
        return this;
    }

    public ListDialogBuilder positiveText(int textRes) {
        this.positiveText = context.getText(textRes);
        return this;
    }

    public ListDialogBuilder negativeText(int textRes) {
        this.negativeText = context.getText(textRes);
        return this;
    }

    public Dialog2 build() {
        Dialog2 dialog = new Dialog2(context);
        // True is passed here regardless of settings, so every button press dismisses, whereas
        // MaterialDialog.Builder lets autoDismiss(false) keep the dialog open.
        dialog.layOut(title, iconRes, null, customView, wrapInScroll,
                new CharSequence[]{positiveText, neutralText, negativeText},
                new Object[]{positiveListener, neutralListener, negativeListener}, true);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        if (onCancelListener != null) {
            dialog.setOnCancelListener(onCancelListener);
        }
        return dialog;
    }

    public Dialog2 show() {
        Dialog2 dialog = build();
        dialog.show();
        return dialog;
    }
}
