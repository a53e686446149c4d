package app.model;

/**
 * One file of a MediaStore list: its row id, display name, file path and MIME type.
 */
public class FileItem2 {
    public long id;
    public String name;
    public String path;
    public String mimeType;
}
