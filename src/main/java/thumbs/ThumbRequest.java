/*
 * One thumbnail job of the other version of the thumbnail loaders (thumbs.*), as the audio and
 * video loops of app.tasks2.BackgroundTask and its thumbnail write (storeThumbnail) read it: the
 * view to show it in (none when the job only stores bytes), the file's path and last-modified time,
 * and the compressed thumbnail once there is one. Like media.thumb.ThumbRequest, which the media
 * loop (kind 7) takes from MediaThumbLoader, with the thumbnail field named thumb.
 */
package thumbs;

import java.lang.ref.Reference;

public final class ThumbRequest {
    public Reference viewRef;
    public String path;
    public byte[] thumb;
    public final long modified;

    public ThumbRequest(Reference viewRef, String path, byte[] thumb, long modified) {
        this.viewRef = viewRef;
        this.path = path;
        this.thumb = thumb;
        this.modified = modified;
    }
}
