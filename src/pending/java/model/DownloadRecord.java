/*
 * An image of the photo list, as read from its MediaStore row, and whether it is selected in the
 * list. The loader builds app.model.DownloadRecord, which is one.
 */
package model;

import app.model.BaseMediaItem;

public class DownloadRecord extends BaseMediaItem {
    public boolean isSelected;

    public DownloadRecord(String name, String path, long id) {
        super(name, path, id);
    }
}
