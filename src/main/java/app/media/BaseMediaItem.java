package app.media;

/**
 * A media file of a list: id is its MediaStore row, key identifies the item between list updates,
 * path is its file.
 */
public class BaseMediaItem {
    public long id;
    public String key;
    public String path;
}
