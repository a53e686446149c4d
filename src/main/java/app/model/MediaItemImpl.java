package app.model;

/**
 * A video of the video list, as read from its MediaStore row.
 */
public class MediaItemImpl extends media.MediaItemImpl {
    public MediaItemImpl(String name, String path, long id) {
        super(name, path, id);
    }
}
