package media;

import app.model.BaseMediaItem;

/**
 * A video of the video list, as read from its MediaStore row: the type the video list, its
 * adapter and its click listeners take. The loader builds app.model.MediaItemImpl, which is one.
 */
public class MediaItemImpl extends BaseMediaItem {
    public MediaItemImpl(String name, String path, long id) {
        super(name, path, id);
    }
}
