/*
 * Runs one of three follow-up actions for a file selection in FileBrowserFragment2, identified by
 * a ParcelUuid, with the action chosen by the mode fixed at construction. Modes 0 and 1 set the
 * static copyPending flag and send a tracked file list request for the selection. Mode 0 then
 * shows the paste menu item and ends action mode, while mode 1 opens a folder chooser for moving
 * the files. Any other mode, including the 2 fixed by the two-argument constructor, opens a zip
 * creation dialog for the selection.
 */
package app.ui2;

import com.tellevo.file.R;

import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.MenuItem;

import app.core.FileActions;
import app.util3.FileRequests;
import app.webview.dispatch.DispatchHolder;

public final class MenuActionHandler implements RefreshListener {
    public final int mode;
    public final ParcelUuid uuid;
    public final FileBrowserFragment2 fragment;

    /**
     * This constructor sets mode 2, which selects the zip creation branch.
     */
    public MenuActionHandler(ParcelUuid parcelUuid, FileBrowserFragment2 fileBrowserFragment2) {
        this.mode = 2;
        this.uuid = parcelUuid;
        this.fragment = fileBrowserFragment2;
    }

    public MenuActionHandler(FileBrowserFragment2 fileBrowserFragment2, ParcelUuid parcelUuid, int mode) {
        this.mode = mode;
        this.fragment = fileBrowserFragment2;
        this.uuid = parcelUuid;
    }

    @Override // app.ui2.RefreshListener
    public final void refresh() {
        int currentMode = this.mode;
        ParcelUuid parcelUuid = this.uuid;
        FileBrowserFragment2 fileBrowserFragment2 = this.fragment;
        switch (currentMode) {
            case 0:
                // copyPending is static, so every FileBrowserFragment2 instance sees this flag.
                FileBrowserFragment2.copyPending = true;
                fileBrowserFragment2.sendRequest(FileRequests.trackedFileListRequest(parcelUuid));
                MenuItem menuItem = fileBrowserFragment2.pasteMenuItem;
                if (menuItem != null) {
                    menuItem.setVisible(true);
                }
                fileBrowserFragment2.dismissActionMode();
                return;
            case 1:
                FileBrowserFragment2.copyPending = true;
                fileBrowserFragment2.sendRequest(FileRequests.trackedFileListRequest(parcelUuid));
                // The chooser starts at the default root path. The chosen folder is delivered to a
                // DispatchHolder of kind 23 that is bound to this fragment.
                FolderChooserDialog folderChooser = FolderChooserDialog.newInstance(fileBrowserFragment2.getString(R.string.move_to), FileActions.getDefaultRootPath(), true);
                folderChooser.listener = new DispatchHolder(23, fileBrowserFragment2);
                folderChooser.D(fileBrowserFragment2.getChildFragmentManager(), "moveChooseFolder");
                return;
            default:
                boolean pending = FileBrowserFragment2.copyPending;
                String currentPath = fileBrowserFragment2.path;
                com.tellevo.file.fragment.ZipCreateDialogFragment zipCreateDialogFragment = new com.tellevo.file.fragment.ZipCreateDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("filePathList", parcelUuid);
                // The "path" argument is left out when the fragment has no current path.
                if (currentPath != null) {
                    bundle.putString("path", currentPath);
                }
                zipCreateDialogFragment.setArguments(bundle);
                // After a zip is created, a FileItemListener of mode 4 refreshes this fragment.
                zipCreateDialogFragment.setOnZipCreatedListener(new FileItemListener(fileBrowserFragment2, 4)::refresh);
                zipCreateDialogFragment.D(fileBrowserFragment2.getChildFragmentManager(), "zipCreate");
                fileBrowserFragment2.dismissActionMode();
                return;
        }
    }
}
