/*
 * Handles a click on the about dialog's storage bar: runs the dialog's progressListener if one is
 * set, then dismisses the dialog whether or not a listener ran.
 */
package app.drive;

import android.view.View;

import androidx.annotation.NonNull;

public final class ProgressClickListener implements View.OnClickListener {

    public final DriveAboutDialog dialog;

    public ProgressClickListener(@NonNull final DriveAboutDialog dialog) {
        this.dialog = dialog;
    }

    public @Override void onClick(@NonNull final View view) {
        final View.OnClickListener progressListener = dialog.progressListener;
        if (progressListener != null) {
            progressListener.onClick(view);
        }
        dialog.dismissDialog(false, false);
    }

}
