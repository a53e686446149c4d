/*
 * Click handler that reloads the Drive listing while it shows the trash.
 */
package app.filebrowser2;

import android.view.View;

import app.drive.DriveViewModel;

public final class SheetConfirmClickListener implements View.OnClickListener {
    public final DriveViewModel sheet;
    public final VFolderFragment fragment;

    public SheetConfirmClickListener(VFolderFragment vFolderFragment, DriveViewModel driveViewModel) {
        this.sheet = driveViewModel;
        this.fragment = vFolderFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean z = VFolderFragment.firstResume;
        DriveViewModel driveViewModel = this.sheet;
        // Outside the trash the click does nothing. In the trash, the selection is cleared and the
        // loading state shown before the reload starts.
        if (driveViewModel.inTrash) {
            VFolderFragment vFolderFragment = this.fragment;
            vFolderFragment.clearSelection();
            vFolderFragment.setLoading(true);
            driveViewModel.reload();
        }
    }
}
