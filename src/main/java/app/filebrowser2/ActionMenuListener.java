/*
 * Turns a tap on a file's action list into the matching action on the FileItem held by fileHolder,
 * then closes the list. The constructor fixes actionType, which picks one of two menus; e receives
 * the tapped position and sends it either to DriveDialogs or to the owning VFolderFragment, and
 * every DriveDialogs call gets the same DriveViewModel.
 */
package app.filebrowser2;

import app.drive.DriveViewModel;
import app.support5.DriveDialogs;
import cn.talbetor.greendao.FileItem;

public final class ActionMenuListener implements m8.h_2 {
    public final int actionType;
    public final androidx.fragment.app.o0 activity;
    public final g00.v_2 fileHolder;
    public final DriveViewModel callback;
    public final VFolderFragment owner;

    /**
     * ref's field a must hold a FileItem, since every branch casts it; type 0 selects the menu
     * with restore and delete-forever, and any other value selects the normal one.
     */
    public ActionMenuListener(androidx.fragment.app.o0 activity, g00.v_2 ref, DriveViewModel viewModel, VFolderFragment fragment, int type) {
        this.actionType = type;
        this.activity = activity;
        this.fileHolder = ref;
        this.callback = viewModel;
        this.owner = fragment;
    }

    @Override
    public final void e(m8.k_2 dialog, int position) {
        int index = this.actionType;
        VFolderFragment fragment = this.owner;
        DriveViewModel driveVM = this.callback;
        g00.v_2 ref = this.fileHolder;
        androidx.fragment.app.o0 activity = this.activity;

        switch (index) {
            // Positions for type 0: 0 is properties, 1 is restore from trash, 2 is delete forever
            // and 3 is the copy chooser.
            case 0: {
                boolean firstResume = VFolderFragment.firstResume;
                if (position == 0) {
                    DriveDialogs.showPropertyDialog(activity, (FileItem) ref.a, driveVM);
                } else if (position == 1) {
                    DriveDialogs.showRestoreFromTrashDialog(activity, (FileItem) ref.a, driveVM);
                } else if (position == 2) {
                    DriveDialogs.showDeleteForeverDialog(activity, (FileItem) ref.a, driveVM);
                } else if (position == 3) {
                    fragment.showCopyGDriveChooser((FileItem) ref.a);
                }
                // Positions outside the handled range run nothing, yet the list is still
                // dismissed.
                dialog.dismiss();
                return;
            }
            // Positions for other types: 0 is properties, 1 is rename, 2 is the copy chooser, 3 is
            // move to folder and 4 is move to trash; the move dialog is given the fragment rather
            // than the activity.
            default: {
                boolean firstResume = VFolderFragment.firstResume;
                if (position == 0) {
                    DriveDialogs.showPropertyDialog(activity, (FileItem) ref.a, driveVM);
                } else if (position == 1) {
                    fragment.showRenameDialog((FileItem) ref.a, driveVM);
                } else if (position == 2) {
                    fragment.showCopyGDriveChooser((FileItem) ref.a);
                } else if (position == 3) {
                    DriveDialogs.showMoveToFolderDialog(fragment, (FileItem) ref.a, driveVM);
                } else if (position == 4) {
                    DriveDialogs.showMoveToTrashDialog(activity, (FileItem) ref.a, driveVM);
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
