/*
 * Closes the activity that hosts a dialog once the dialog goes away: kind 4 is the overlay
 * permission dialog of AlphaActivity, kind 5 the bridge info dialog of BridgeInfoActivity. Both
 * activities only exist to show their dialog.
 */
package callback;

import android.app.Activity;
import android.content.DialogInterface;

public final class FolderOpsCallback implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    public final int kind;
    public final Activity activity;

    public FolderOpsCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!this.activity.isFinishing()) {
            this.activity.finish();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onDismiss(dialog);
    }
}
