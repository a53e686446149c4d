/*
 * The Glide model of an APK or APEX file's icon read through a Uri, as the file adapter builds it: the
 * cache key (from the Uri and size), the file's Uri and its parent's, the fallback icon resource, the
 * size and the id of the folder being browsed. Two models with the same key are the same icon.
 */
package apk;

import android.net.Uri;

public final class ApkIconModel {
    public final String cacheKey;
    public final Uri uri;
    public final Uri parentUri;
    public final int iconRes;
    public final long size;
    public final long folderId;

    public ApkIconModel(String cacheKey, Uri uri, Uri parentUri, int iconRes, long size, long folderId) {
        this.cacheKey = cacheKey;
        this.uri = uri;
        this.parentUri = parentUri;
        this.iconRes = iconRes;
        this.size = size;
        this.folderId = folderId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ApkIconModel && cacheKey.equals(((ApkIconModel) o).cacheKey);
    }

    @Override
    public int hashCode() {
        return cacheKey.hashCode();
    }

    @Override
    public String toString() {
        return cacheKey;
    }
}
