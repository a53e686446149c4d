package app.ui2;

import android.content.DialogInterface;

/**
 * Buttons of the folder chooser: 1 (OK) reports the folder now shown to the dialog's listener,
 * 0 (cancel) reports nothing; both close the dialog.
 */
public final class ChooserButtonListener implements DialogInterface.OnClickListener {
    public final FolderChooserDialog dialog;
    public final int which;

    public ChooserButtonListener(FolderChooserDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        FolderChooserDialog dialog = this.dialog;
        if (this.which == 1 && dialog.listener != null && dialog.currentPath != null) {
            dialog.listener.onPathSelected(dialog, dialog.currentPath);
        }
        dialog.dismissAllowingStateLoss();
    }
}
