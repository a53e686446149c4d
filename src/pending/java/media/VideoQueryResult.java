package media;

import java.util.ArrayList;
import java.util.List;

/**
 * What loader.ThumbnailLoader.loadVideos hands back: the device's videos grouped by bucket, in the
 * order the buckets were first met.
 */
public class VideoQueryResult {
    public List<VideoFolder> folders = new ArrayList<>();

    public List<VideoFolder> getFolders() {
        return folders;
    }
}
