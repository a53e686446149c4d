// Stands in for material-dialogs' MaterialDialog (not served) under the name PromptDialog that some dialogs callers give it.
package dialogs;

import android.content.Context;

public class PromptDialog extends Dialog2 {
    public PromptDialog(Context context) {
        super(context, null);
    }
}
