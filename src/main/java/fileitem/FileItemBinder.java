/*
 * Readies a listed file item for the list before it is shown: whether it is shown at all, given
 * the hidden-files setting (enabled) and the list's display, sort and filter modes.
 */
package fileitem;

import cn.talbetor.greendao.FileItem;

public final class FileItemBinder {
    private FileItemBinder() {
    }

    // A hidden item is shown only while hidden files are enabled; the modes do not hide items.
    public static void bind(FileItem item, boolean enabled, int displayMode, int sortMode, int filterMode) {
        item.setIsShow(enabled || !Boolean.TRUE.equals(item.getIsHidden()));
    }
}
