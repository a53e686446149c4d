// Stands in for material-dialogs' MaterialDialog (not served) as the dialogs callers spell it next to ListDialogBuilder: the builder
// it came from. It is the m8 spelling of the same (m8.Dialog2) too.
package dialogs;

import android.content.Context;

public class Dialog2 extends m8.Dialog2 {
    public final ListDialogBuilder builder;

    public Dialog2(Context context, ListDialogBuilder builder) {
        super(context, null);
        this.builder = builder;
    }
}
