package media;

import java.util.ArrayList;
import java.util.List;

/**
 * One MediaStore video bucket as the video loader groups it: its id, its display name and its
 * videos, newest first.
 */
public class VideoFolder {
    public long id;
    public String name;
    public List<MediaItemImpl> items = new ArrayList<>();

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MediaItemImpl> getItems() {
        return items;
    }
}
