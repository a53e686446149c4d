package media.thumb;

import java.lang.ref.Reference;

/**
 * One thumbnail job of the thumbnail loaders' pending queue: the view to show it in (none when the
 * job only stores bytes), the file's path and last-modified time, and the compressed thumbnail
 * once there is one. The worker clears the fields when it is done with a job.
 */
public final class ThumbRequest {
    public Reference viewRef;
    public String path;
    public byte[] thumbData;
    public final long modified;

    public ThumbRequest(Reference viewRef, String path, byte[] thumbData, long modified) {
        this.viewRef = viewRef;
        this.path = path;
        this.thumbData = thumbData;
        this.modified = modified;
    }
}
