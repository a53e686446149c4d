// Stands in for material-dialogs' MaterialDialog (not served) as the material callers use it: the dialogs
// stand-in, with the builder it came from. The m8 dialog (k_2) under this name.
package material;

import android.content.Context;

public class InputDialog extends m8.k_2 {
    public final AlertDialogBuilder builder;

    public InputDialog(Context context, AlertDialogBuilder builder) {
        super(context, builder);
        this.builder = builder;
    }
}
