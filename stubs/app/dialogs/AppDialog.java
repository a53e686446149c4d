// Stands in for material-dialogs' MaterialDialog (not served) as built by the app.dialogs DialogBuilder: it keeps its builder, whose customLayout the callers read back.
package app.dialogs;

import android.content.Context;

public class AppDialog extends Dialog2 {
    public final DialogBuilder builder;

    public AppDialog(Context context, DialogBuilder builder) {
        super(context);
        this.builder = builder;
    }
}
