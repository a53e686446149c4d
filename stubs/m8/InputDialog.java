// Stands in for material-dialogs' MaterialDialog (not served) as the m8 callers name it in their button and item
// callbacks: the dialogs stand-in, which the m8 dialogs (Dialog2 from ListDialogBuilder, k_2 from e_2) extend.
package m8;

import android.content.Context;

public class InputDialog extends prompt.InputDialog {
    public InputDialog(Context context) {
        super(context);
    }
}
