// Stands in for material-dialogs' MaterialDialog (not served) as the material callers use it: the dialogs
// stand-in, with the builder it came from.
package material;

import android.content.Context;

public class InputDialog extends dialogs.InputDialog {
    public final AlertDialogBuilder builder;

    public InputDialog(Context context, AlertDialogBuilder builder) {
        super(context);
        this.builder = builder;
    }
}
