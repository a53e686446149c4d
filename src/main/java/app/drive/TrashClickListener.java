/*
 * Handles a click on the about dialog's trash button: runs the dialog's trashListener if one is
 * set, then dismisses the dialog in every case.
 */
package app.drive;

import android.view.View;

import androidx.annotation.NonNull;

public final class TrashClickListener implements View.OnClickListener {

    public final DriveAboutDialog dialog;

    public TrashClickListener(@NonNull final DriveAboutDialog dialog) {
        this.dialog = dialog;
    }

    public @Override void onClick(@NonNull final View view) {
        final View.OnClickListener trashListener = dialog.trashListener;
        if (trashListener != null) {
            trashListener.onClick(view);
        }
        dialog.dismissDialog(false, false);
    }

}
