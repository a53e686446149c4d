package app.model;

/**
 * One audio file of the MediaStore audio list: its row id, display name, file path, album id and
 * MIME type.
 */
public class AudioItem {
    public long id;
    public String name;
    public String path;
    public long albumId;
    public String mimeType;
}
