/*
 * Receives the folder id picked in the cloud folder dialog and asks the view model to copy the
 * stored item into that folder.
 */
package com.tellevo.file.fragment.x.onedrive;

import cn.talbetor.greendao.FileItem;

import onedrive.OnedriveVM;

public final class OnedriveCopyListener implements OnedriveFolderDialogFragment.OnSelectListener {
    public final OnedriveVM odvm;
    public final FileItem item;

    public OnedriveCopyListener(OnedriveVM odvm, FileItem item) {
        this.odvm = odvm;
        this.item = item;
    }

    @Override
    public void onSelect(String selectedFolderId) {
        odvm.copyItem(item, selectedFolderId, null);
    }
}
