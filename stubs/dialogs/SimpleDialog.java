// Stands in for material-dialogs' MaterialDialog (not served) as the dialogs callers spell it next to SimpleDialogBuilder: its builder,
// input field and input counter.
package dialogs;

import android.content.Context;

public class SimpleDialog extends Dialog2 {
    public final SimpleDialogBuilder builder;

    public SimpleDialog(Context context, SimpleDialogBuilder builder) {
        super(context, null);
        this.builder = builder;
    }
}
