/*
 * Image model of a cloud drive item: its path (the thumbnail key), the icon shown until a thumbnail
 * loads, its colour tag, size and whether it is a folder. The key is the path.
 */
package app.sync;

import cn.talbetor.common.Keyed;

public final class DropboxFileIcon implements Keyed, app.drive.ui.StreamItem {
    public final String path;
    public final int iconRes;
    public final Integer color;
    public final long length;
    public final boolean isDirectory;

    public DropboxFileIcon(String path, int iconRes, Integer color, long length, boolean isDirectory) {
        this.path = path;
        this.iconRes = iconRes;
        this.color = color;
        this.length = length;
        this.isDirectory = isDirectory;
    }

    @Override
    public String getKey() {
        return path;
    }
}
