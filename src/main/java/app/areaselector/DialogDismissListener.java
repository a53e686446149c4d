/*
 * Dialog button handler whose action code picks how the activity is closed. Codes 0 and 1 behave
 * the same: they call ActivityUtils.closeActivity on the activity and then dismiss the dialog. Any
 * other code dismisses the dialog and then finishes the activity directly.
 */
package app.areaselector;

import android.content.DialogInterface;

import app.util3.ActivityUtils;

import com.tellevo.file.activity.AlphaActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int action;
    public final AlphaActivity activity;

    public DialogDismissListener(AlphaActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        AlphaActivity activity = this.activity;
        switch (action) {
            case 0:
                ActivityUtils.closeActivity(activity);
                dialog.dismiss();
                return;
            case 1:
                ActivityUtils.closeActivity(activity);
                dialog.dismiss();
                return;
            default:
                int ignored = AlphaActivity.DEFAULT_ZERO;
                // Only this branch checks the dialog for null; the other two call dismiss on it
                // without a check.
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.finish();
                return;
        }
    }
}
