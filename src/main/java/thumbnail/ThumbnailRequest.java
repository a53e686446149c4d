/*
 * What Glide loads for the thumbnail of a package file reached by a content Uri: the cache key
 * (made from the Uri and the length), the file's Uri and its parent's, the icon to fall back on,
 * the length and the adapter's timestamp. Two requests with the same key are the same load.
 */
package thumbnail;

import android.net.Uri;

public final class ThumbnailRequest {
    public final String key;
    public final Uri uri;
    public final Uri parentUri;
    public final int fallbackIconRes;
    public final long length;
    public final long timestamp;

    public ThumbnailRequest(String key, Uri uri, Uri parentUri, int fallbackIconRes, long length, long timestamp) {
        this.key = key;
        this.uri = uri;
        this.parentUri = parentUri;
        this.fallbackIconRes = fallbackIconRes;
        this.length = length;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ThumbnailRequest && key.equals(((ThumbnailRequest) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
