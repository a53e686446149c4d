package app.model;

/**
 * An image of the image list, as read from its MediaStore row, with its thumbnail magic and the
 * display mode of the grid that shows it.
 */
public class DownloadRecord extends model.DownloadRecord {
    public long thumbMagic;
    public int displayMode;

    public DownloadRecord(String name, String path, long id) {
        super(name, path, id);
    }
}
