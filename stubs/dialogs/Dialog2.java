// Stands in for material-dialogs' MaterialDialog (not served) as the dialogs callers spell it next to ListDialogBuilder: the builder
// it came from.
package dialogs;

import android.content.Context;

public class Dialog2 extends InputDialog {
    public final ListDialogBuilder builder;

    public Dialog2(Context context, ListDialogBuilder builder) {
        super(context);
        this.builder = builder;
    }
}
