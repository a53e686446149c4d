package albums;

/**
 * An image of the photo grid as PhotoFragment reads it: its MediaStore id, its file path and its
 * MIME type, its date (modified, seconds) and whether the screen was opened to pick one.
 */
public class DownloadRecord {
    public long id;
    public String path;
    public String mimeType;
    public long date;
    public boolean pick;

    public void setPick(boolean pick) {
        this.pick = pick;
    }
}
