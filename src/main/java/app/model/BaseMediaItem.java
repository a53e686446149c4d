package app.model;

/**
 * A media file of a MediaStore list: its row id, display name, file path and MIME type.
 */
public class BaseMediaItem {
    public long id;
    public String name;
    public String path;
    public String mimeType;

    public BaseMediaItem(String name, String path, long id) {
        this.name = name;
        this.path = path;
        this.id = id;
    }
}
