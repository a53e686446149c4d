/*
 * Thumbnail request for a media item that has no direct cover: the cache key, the item's uri, its
 * parent uri, the placeholder icon, the item size and a time. Requests with the same key are
 * equal, so the image loader can cache by it.
 */
package app.cache.scan;

import android.net.Uri;

public final class ScanRequest {
    public final String key;
    public final Uri uri;
    public final Uri parentUri;
    public final int iconRes;
    public final long size;
    public final long time;

    public ScanRequest(String key, Uri uri, Uri parentUri, int iconRes, long size, long time) {
        this.key = key;
        this.uri = uri;
        this.parentUri = parentUri;
        this.iconRes = iconRes;
        this.size = size;
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ScanRequest && key.equals(((ScanRequest) obj).key);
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
