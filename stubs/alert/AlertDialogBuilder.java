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

public class AlertDialogBuilder extends n_2 {
    /** The dialog values, which create() applies. */
    public final j_2 params;
    /** Title and positive button text set as fields; create() applies them when set. */
    public CharSequence title;
    public CharSequence positiveButton;

    public AlertDialogBuilder(Context context) {
        super(context);
        this.params = (j_2) this.c;
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        super(new ContextThemeWrapper(context, themeResId));
        this.params = (j_2) this.c;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        params.e = params.a.getText(titleId);
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.e = title;
        return this;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        params.g = params.a.getText(messageId);
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        params.g = message;
        return this;
    }

    public AlertDialogBuilder setIcon(int iconId) {
        params.c = iconId;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        params.u = view;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.h = params.a.getText(textId);
        params.i = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.j = params.a.getText(textId);
        params.k = listener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        params.l = params.a.getText(textId);
        params.m = listener;
        return this;
    }

    public AlertDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        params.p = listener;
        return this;
    }

    /** setTitle under its short name. */
    public AlertDialogBuilder N(int titleId) {
        return setTitle(titleId);
    }

    /** setPositiveButton under its short name. */
    public AlertDialogBuilder L(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(textId, listener);
    }

    /** setNegativeButton under its short name. */
    public AlertDialogBuilder J(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(textId, listener);
    }

    /** Creates the dialog from the values. */
    public o_2 create() {
        if (title != null) {
            params.e = title;
        }
        if (positiveButton != null) {
            params.h = positiveButton;
        }
        return e();
    }

    /** Creates the dialog and shows it. */
    public o_2 show() {
        o_2 dialog = create();
        dialog.show();
        return dialog;
    }
}
