/*
 * Handles a click on the about dialog's logout button: runs the dialog's logoutListener if one is
 * set, then dismisses the dialog whether or not a listener ran.
 */
package app.drive;

import android.view.View;

import androidx.annotation.NonNull;

public final class LogoutClickListener implements View.OnClickListener {

    public final DriveAboutDialog dialog;

    public LogoutClickListener(@NonNull final DriveAboutDialog dialog) {
        this.dialog = dialog;
    }

    public @Override void onClick(@NonNull final View view) {
        final View.OnClickListener logoutListener = dialog.logoutListener;
        if (logoutListener != null) {
            logoutListener.onClick(view);
        }
        dialog.dismissDialog(false, false);
    }

}
