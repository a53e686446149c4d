// Stands in for Material's MaterialAlertDialogBuilder under a short name: the app's AlertDialog
// builder (androidx.appcompat.app.n_2) with the setters the callers spell N (title), H (message), L and K
// (positive button), J (negative button) and M (single-choice items). The theme argument is not
// applied; the builder takes the context's alert-dialog theme.
package kk;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.n_2;

public class b extends n_2 {
    public b(Context context, int theme) {
        super(context);
    }

    private j_2 p() {
        return (j_2) this.c;
    }

    public b N(int titleId) {
        p().e = p().a.getText(titleId);
        return this;
    }

    public b H(int messageId) {
        p().g = p().a.getText(messageId);
        return this;
    }

    public b L(int textId, DialogInterface.OnClickListener listener) {
        p().h = p().a.getText(textId);
        p().i = listener;
        return this;
    }

    public b K(CharSequence text, DialogInterface.OnClickListener listener) {
        p().h = text;
        p().i = listener;
        return this;
    }

    public b J(int textId, DialogInterface.OnClickListener listener) {
        p().j = p().a.getText(textId);
        p().k = listener;
        return this;
    }

    public b M(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        p().r = items;
        p().t = listener;
        p().y = checkedItem;
        p().x = true;
        return this;
    }
}
