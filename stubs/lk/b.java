/*
 * Stand-in for material's MaterialAlertDialogBuilder under the short name b: the short-named
 * builder n_2 (values in c, created as the o_2 dialog by e()) on a context styled with the given
 * theme, with L (setTitle), J (setPositiveButton) and H (setNegativeButton).
 */
package lk;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.n_2;

public class b extends n_2 {
    public b(Context context, int themeResId) {
        super(new ContextThemeWrapper(context, themeResId));
    }

    /** Sets the title from a string resource. */
    public void L(int titleId) {
        C(titleId);
    }

    /** Sets the positive button. */
    public void J(int textId, DialogInterface.OnClickListener listener) {
        B(textId, listener);
    }

    /** Sets the negative button. */
    public void H(int textId, DialogInterface.OnClickListener listener) {
        z(textId, listener);
    }
}
