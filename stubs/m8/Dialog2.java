// Stands in for material-dialogs' MaterialDialog (not served) as the m8 callers spell it next to ListDialogBuilder:
// the dialogs stand-in, with the builder it came from. It is the material spelling (material.InputDialog, the m8
// k_2) too.
package m8;

import android.content.Context;

public class Dialog2 extends material.InputDialog {
    public final ListDialogBuilder builder;

    public Dialog2(Context context, ListDialogBuilder builder) {
        super(context, null);
        this.builder = builder;
    }
}
