// Stands in for material-dialogs' MaterialDialog (not served) as the materialdialogs callers use it: the
// dialogs stand-in, with the builder it came from.
package materialdialogs;

import android.content.Context;

public class InputDialog extends dialogs.InputDialog {
    public final DialogBuilder builder;

    public InputDialog(Context context, DialogBuilder builder) {
        super(context);
        this.builder = builder;
    }
}
