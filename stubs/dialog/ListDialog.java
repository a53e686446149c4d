// Stands in for material-dialogs' MaterialDialog (not served) as ListDialogBuilder.build() gives it to the dialog callers.
package dialog;

import android.content.Context;

public class ListDialog extends Dialog2 {
    public ListDialog(Context context, ListDialogBuilder builder) {
        super(context, builder);
    }
}
