/*
 * Stand-in for appcompat's AlertDialog under the short name o_2: the dialog that the builder n_2
 * creates. Like AlertDialog, it lays itself out through appcompat's AlertController; g is that
 * controller as the callers reach it (g.c sets or clears a button).
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

public class o_2 extends AppCompatDialog {

    final AlertController a;
    /** The dialog's controller. */
    public final Controller g;

    public o_2(Context context, int theme) {
        super(context, AlertDialog.resolveDialogTheme(context, theme));
        this.a = new AlertController(getContext(), this, getWindow());
        this.g = new Controller(a);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (a.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (a.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /** The dialog's button whichButton (DialogInterface.BUTTON_POSITIVE -1, ...), as AlertDialog.getButton. */
    public android.widget.Button e(int whichButton) {
        return a.getButton(whichButton);
    }

    /** Hands the callers' calls on to the dialog's AlertController. */
    public static final class Controller {

        private final AlertController alert;

        Controller(AlertController alert) {
            this.alert = alert;
        }

        /**
         * Sets button whichButton (DialogInterface.BUTTON_POSITIVE -1, NEGATIVE -2, NEUTRAL -3)
         * to text and listener; a null text removes the button.
         */
        public void c(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
            alert.setButton(whichButton, text, listener, null, null);
        }

        /** Sets the title icon to the drawable resource resId. */
        public void d(int resId) {
            alert.setIcon(resId);
        }
    }
}
