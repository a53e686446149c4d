// Stand-in for appcompat's AlertDialog.Builder under the name the lk callers use, with its methods under their
// real names: alert.DialogBuilder (the short-named builder n_2 with the values open in params), plus the
// single-choice list.
package lk;

import android.content.Context;
import android.content.DialogInterface;

public class DialogBuilder extends alert.DialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        params.r = items;
        params.t = listener;
        params.y = checkedItem;
        params.x = true;
        return this;
    }
}
