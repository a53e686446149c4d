/*
 * Reacts to a button press on a dialog for the FTP server activity, choosing the action from the
 * index fixed when the listener was built: 0 finishes the activity, and any other value opens
 * settings through FileUtil2.
 */
package app.callbacks;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import app.core.FileUtil2;

import com.tellevo.file.activity.FtpServerActivity;

public final class FtpDialogListener implements DialogInterface.OnClickListener {

    public final FtpServerActivity activity;
    public final int which;

    public FtpDialogListener(
            @NonNull FtpServerActivity activity,
            int which) {
        this.which = which;
        this.activity = activity;
    }

    public @Override void onClick(@NonNull DialogInterface dialog, int which) {
        int i;
        // The which argument passed in by the dialog is not consulted; only this.which decides the
        // action.
        switch (this.which) {
            case 0:
                i = FtpServerActivity.DEFAULT_TAB;
                activity.finish();
                break;
            default:
                i = FtpServerActivity.DEFAULT_TAB;
                FileUtil2.openSettings(activity);
                break;
        }
    }

}
