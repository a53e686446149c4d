/*
 * An image of the photo list, as read from its MediaStore row, and whether it is selected in the
 * list: the photo grid's albums.DownloadRecord (id, path, MIME type, date) with its display name.
 * The loader builds app.model.DownloadRecord, which is one.
 */
package model;

public class DownloadRecord extends albums.DownloadRecord {
    public String name;
    public boolean isSelected;

    public DownloadRecord(String name, String path, long id) {
        this.name = name;
        this.path = path;
        this.id = id;
    }
}
