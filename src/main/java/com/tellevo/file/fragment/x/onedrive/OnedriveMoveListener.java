package com.tellevo.file.fragment.x.onedrive;

import cn.talbetor.greendao.FileItem;

import onedrive.OnedriveVM;

/**
 * Receives the folder id picked in the cloud folder dialog and asks the view model to move the
 * stored item into that folder.
 */
public final class OnedriveMoveListener implements OnedriveFolderDialogFragment.OnSelectListener {
    public final OnedriveVM odvm;
    public final FileItem item;

    public OnedriveMoveListener(OnedriveVM odvm, FileItem item) {
        this.odvm = odvm;
        this.item = item;
    }

    @Override
    public void onSelect(String selectedFolderId) {
        odvm.moveItem(item, selectedFolderId);
    }
}
