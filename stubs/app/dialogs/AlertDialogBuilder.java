// Stands in for material-dialogs' MaterialDialog.Builder (not served) as the app.dialogs callers use it for a confirm dialog: title, icon, content, two buttons and one callback told of either.
package app.dialogs;

import android.content.Context;

public class AlertDialogBuilder {
    public final Context context;
    public CharSequence title;
    public int iconRes;
    public CharSequence content;
    public CharSequence positiveText;
    public CharSequence negativeText;
    /** Told of both buttons. */
    public Object callback;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder icon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public AlertDialogBuilder content(CharSequence content) {
        this.content = content;
        return this;
    }

    public AlertDialogBuilder positiveText(int textRes) {
        this.positiveText = context.getText(textRes);
        return this;
    }

    public AlertDialogBuilder negativeText(int textRes) {
        this.negativeText = context.getText(textRes);
        return this;
    }

    public Dialog2 build() {
        Dialog2 dialog = new Dialog2(context);
        dialog.layOut(title, iconRes, content, null, false,
                new CharSequence[]{positiveText, null, negativeText},
                new Object[]{callback, null, callback}, true);
        return dialog;
    }

    public Dialog2 show() {
        Dialog2 dialog = build();
        dialog.show();
        return dialog;
    }
}
