/*
 * Asks the screens listening on the event bus to refresh the media store for a path (or a
 * document uri) whose files have changed.
 */
package app.event;

import android.net.Uri;

public final class MediaScanRequest {
    public String path;
    public Uri uri;
    /** Who asked (a delete job tags its requests with its own id); null when not tagged. */
    public String tag;

    public MediaScanRequest() {
    }

    /** The int is not used. */
    public MediaScanRequest(int unused) {
    }

    @Override
    public String toString() {
        return "MediaScanRequest(path=" + path + ", uri=" + uri + ")";
    }
}
