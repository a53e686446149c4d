// Stands in for material-dialogs' MaterialDialog (not served) as the m8 callers spell it next to ListDialogBuilder:
// the dialogs stand-in, with the builder it came from.
package m8;

import android.content.Context;

public class Dialog2 extends InputDialog {
    public final ListDialogBuilder builder;

    public Dialog2(Context context, ListDialogBuilder builder) {
        super(context);
        this.builder = builder;
    }
}
