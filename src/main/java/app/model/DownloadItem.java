package app.model;

/**
 * One audio file of a MediaStore list: its row id, display name, file path and MIME type.
 */
public class DownloadItem {
    public int id;
    public String name;
    public String path;
    public String mimeType;
}
