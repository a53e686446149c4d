/*
 * Stands in for androidx.activity's ComponentDialog under its short name: a(dialog) is the
 * back-press fallback, the plain Dialog behaviour (cancel when the dialog is cancelable).
 */
package e;

import android.content.Context;

import androidx.activity.ComponentDialog;

public class o_2 extends ComponentDialog {
    private boolean cancelable = true;

    public o_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        this.cancelable = flag;
    }

    public static void a(o_2 dialog) {
        if (dialog.cancelable) {
            dialog.cancel();
        }
    }
}
