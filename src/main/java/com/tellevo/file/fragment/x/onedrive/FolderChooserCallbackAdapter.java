/*
 * Adapts the local folder chooser's callback to an OnedriveDialogHelper.OnFolderSelectListener: a
 * chosen folder path is handed straight to the listener given at construction, and the other two
 * callbacks do nothing. OnedriveDialogHelper.showSaveFolderChooser installs it on the chooser
 * fragment.
 */
package com.tellevo.file.fragment.x.onedrive;

import android.net.Uri;

import com.tellevo.file.fragment.FolderChooserDialogFragment;

/**
 * Passes the chosen folder path on to an {@link OnedriveDialogHelper.OnFolderSelectListener}.
 */
public final class FolderChooserCallbackAdapter
        implements FolderChooserDialogFragment.FolderChooserCallback {

    public final OnedriveDialogHelper.OnFolderSelectListener listener;

    public FolderChooserCallbackAdapter(OnedriveDialogHelper.OnFolderSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFolderSelection(FolderChooserDialogFragment dialog,
                                  String folderPath) {
        listener.onFolderSelect(folderPath);
    }

    /**
     * Dismissing the chooser without choosing does not notify the listener.
     */
    @Override
    public void onFolderChooserDismissed(FolderChooserDialogFragment dialog) {
    }

    /**
     * A URI selection is dropped as well, so only path selections reach the listener.
     */
    @Override
    public void onUriSelection(FolderChooserDialogFragment dialog,
                               Uri uri) {
    }
}
