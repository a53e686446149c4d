// Stands in for material-dialogs' MaterialDialog (not served) as the dialog callers spell it next to ListDialogBuilder: the builder it
// came from (whose custom view the callers read back).
package dialog;

import android.content.Context;

public class Dialog2 extends InputDialog {
    public final ListDialogBuilder builder;

    public Dialog2(Context context, ListDialogBuilder builder) {
        super(context);
        this.builder = builder;
    }
}
