// Stands in for material-dialogs' MaterialDialog (not served) as built by the app.dialogs DialogBuilder: it keeps its builder, whose customLayout the callers read back.
// The dialogs spelling (dialogs.InputDialog) extends it, with no builder of this package.
package app.dialogs;

import android.content.Context;

public class AppDialog extends Dialog2 {
    public final DialogBuilder builder;

    public AppDialog(Context context, DialogBuilder builder) {
        super(context);
        this.builder = builder;
    }

    public AppDialog(Context context) {
        this(context, null);
    }
}
