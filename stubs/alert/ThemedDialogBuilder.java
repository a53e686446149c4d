// Stand-in for appcompat's AlertDialog.Builder under the name the callers use, with its methods under their
// real names: it is the short-named builder n_2 (which hands the values on to appcompat's AlertParams when it
// creates the o_2 dialog), with the dialog values open in params. A theme given here styles the dialog's context.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.n_2;
import androidx.appcompat.app.o_2;

public class ThemedDialogBuilder extends n_2 {
    /** The dialog values, which create() applies. */
    public final j_2 params;

    public ThemedDialogBuilder(Context context) {
        super(context);
        this.params = (j_2) this.c;
    }

    public ThemedDialogBuilder(Context context, int themeResId) {
        super(new ContextThemeWrapper(context, themeResId));
        this.params = (j_2) this.c;
    }

    public ThemedDialogBuilder setTitle(int titleId) {
        params.e = params.a.getText(titleId);
        return this;
    }

    public ThemedDialogBuilder setTitle(CharSequence title) {
        params.e = title;
        return this;
    }

    public ThemedDialogBuilder setMessage(int messageId) {
        params.g = params.a.getText(messageId);
        return this;
    }

    public ThemedDialogBuilder setMessage(CharSequence message) {
        params.g = message;
        return this;
    }

    public ThemedDialogBuilder setIcon(int iconId) {
        params.c = iconId;
        return this;
    }

    public ThemedDialogBuilder setView(View view) {
        params.u = view;
        return this;
    }

    public ThemedDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.h = params.a.getText(textId);
        params.i = listener;
        return this;
    }

    public ThemedDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.j = params.a.getText(textId);
        params.k = listener;
        return this;
    }

    public ThemedDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        params.l = params.a.getText(textId);
        params.m = listener;
        return this;
    }

    public ThemedDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        params.p = listener;
        return this;
    }

    /** Creates the dialog from the values. */
    public o_2 create() {
        return e();
    }

    /** Creates the dialog and shows it. */
    public o_2 show() {
        o_2 dialog = create();
        dialog.show();
        return dialog;
    }
}
