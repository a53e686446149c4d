// Stands in for material-dialogs' MaterialDialog (not served) under the name AppDialog that some dialogs callers give it.
package dialogs;

import android.content.Context;

public class AppDialog extends Dialog2 {
    public AppDialog(Context context) {
        super(context, null);
    }
}
