// Stands in for material-dialogs' MaterialDialog (not served) under the name MessageDialog that some dialogs callers give it.
package dialogs;

import android.content.Context;

public class MessageDialog extends Dialog2 {
    public MessageDialog(Context context) {
        super(context, null);
    }
}
