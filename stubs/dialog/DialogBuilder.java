// Stands in for appcompat's AlertDialog.Builder under the name the dialog callers use: the alert.DialogBuilder stand-in (over the
// short-named builder n_2), with the title and positive button also under the short names L and J.
package dialog;

import android.content.Context;
import android.content.DialogInterface;

public class DialogBuilder extends alert.DialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogBuilder L(int titleId) {
        setTitle(titleId);
        return this;
    }

    public DialogBuilder J(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }
}
