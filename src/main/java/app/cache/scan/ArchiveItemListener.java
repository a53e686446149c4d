/*
 * The list callback of a Google Drive file's menu on the folder screen (kind 0: the trash menu,
 * kind 1: the file menu), made with the activity, the file, the Drive view model and the screen.
 * No caller tells what each menu entry does, so a pick only closes the menu.
 */
package app.cache.scan;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.greendao.FileItem;
import gdrive.ArchiveMode;

public final class ArchiveItemListener implements m8.h_2 {
    public final FragmentActivity activity;
    public final FileItem fileItem;
    public final ArchiveMode mode;
    public final FolderFragment fragment;
    public final int kind;

    public ArchiveItemListener(FragmentActivity activity, FileItem fileItem, ArchiveMode mode, FolderFragment fragment, int kind) {
        this.activity = activity;
        this.fileItem = fileItem;
        this.mode = mode;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void e(m8.k_2 dialog, int which) {
        dialog.dismiss();
    }
}
