// Stands in for material-dialogs' MaterialDialog.Builder (not served) as the app.dialogs callers use it with AppDialog: title, custom layout, button texts and callbacks.
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * All settings sit in public fields that build() hands to AppDialog.layOut, with null always
 * passed as the neutral button's text and callback.
 */
public class DialogBuilder {
    public final Context context;
    public CharSequence title;
    public View customLayout;
    public boolean wrapInScroll;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public Object onPositive;
    public Object onNegative;
    public boolean autoDismiss = true;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder customView(int layoutRes, boolean wrapInScroll) {
        this.customLayout = LayoutInflater.from(context).inflate(layoutRes, null);
        this.wrapInScroll = wrapInScroll;
        return this;
    }

    public DialogBuilder positiveText(int textRes) {
        this.positiveText = context.getText(textRes);
        return this;
    }

    public DialogBuilder negativeText(int textRes) {
        this.negativeText = context.getText(textRes);
        return this;
    }

    public AppDialog build() {
        AppDialog dialog = new AppDialog(context, this);
        dialog.layOut(title, 0, null, customLayout, wrapInScroll,
                new CharSequence[]{positiveText, null, negativeText},
                new Object[]{onPositive, null, onNegative}, autoDismiss);
        return dialog;
    }
}
