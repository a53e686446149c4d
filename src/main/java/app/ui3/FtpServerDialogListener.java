/*
 * Dialog button handler for FtpServerActivity, selected by action code: 0 finishes the activity,
 * and any other code calls ByteWiper.openPermissionSettings with it.
 */
package app.ui3;

import android.app.Activity;
import android.content.DialogInterface;

import com.tellevo.file.activity.FtpServerActivity;

import compat.ByteWiper;

public final class FtpServerDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final FtpServerActivity activity;

    public FtpServerDialogListener(FtpServerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        Activity activity = this.activity;
        // The which argument is ignored; only the action fixed at construction decides.
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                ByteWiper.openPermissionSettings(activity);
                break;
        }
    }
}
