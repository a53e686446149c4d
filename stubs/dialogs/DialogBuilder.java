// Stands in for material-dialogs' MaterialDialog.Builder (not served) under the name DialogBuilder that some dialogs callers use.
package dialogs;

import android.content.Context;

public class DialogBuilder extends MaterialBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }

    public AppDialog build() {
        AppDialog dialog = new AppDialog(context);
        applyTo(dialog);
        return dialog;
    }

    public AppDialog show() {
        AppDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
