/*
 * A tile of the Dolphin screen's tree map that stands for one file or folder: fileItem is the
 * entry (its path and whether it is a folder decide what a tap or long press does), size its
 * weight in the map, bounds the place the layout gave it.
 */
package filemap;

import cn.talbetor.greendao.FileItem;

import treemap.Bounds;
import treemap.MapItem;

public class FileMapItem implements MapItem {
    public final FileItem fileItem;
    public final double size;
    public Bounds bounds;

    public FileMapItem(FileItem fileItem, double size) {
        this.fileItem = fileItem;
        this.size = size;
    }

    @Override
    public double getSize() {
        return size;
    }

    @Override
    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }
}
