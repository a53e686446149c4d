package albums;

/**
 * An image of the photo grid as PhotoFragment reads it: its MediaStore id, its file path and its
 * MIME type.
 */
public class DownloadRecord {
    public long id;
    public String path;
    public String mimeType;
}
