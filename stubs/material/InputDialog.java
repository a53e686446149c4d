// Stands in for material-dialogs' MaterialDialog (not served) as the material callers use it: the dialogs
// stand-in (the m8 dialog k_2), with the builder it came from.
package material;

import android.content.Context;

public class InputDialog extends dialogs.InputDialog {
    public final AlertDialogBuilder builder;

    public InputDialog(Context context, AlertDialogBuilder builder) {
        super(context, builder);
        this.builder = builder;
    }
}
