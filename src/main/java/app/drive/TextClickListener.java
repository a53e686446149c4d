/*
 * Handles a click on the about dialog's storage text the same way as the bar, running
 * progressListener rather than a separate hook, then dismissing the dialog.
 */
package app.drive;

import android.view.View;

import androidx.annotation.NonNull;

public final class TextClickListener implements View.OnClickListener {

    public final DriveAboutDialog dialog;

    public TextClickListener(@NonNull final DriveAboutDialog dialog) {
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
