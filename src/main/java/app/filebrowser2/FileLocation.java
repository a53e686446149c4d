/*
 * Immutable value describing one file by id, content uri, parent uri, a resource id, size and
 * time, used as a DrawableItem. Equality, hashing and the text form are all built from these six
 * fields, so two instances with equal values compare equal and hash alike.
 */
package app.filebrowser2;

import android.net.Uri;

public final class FileLocation implements app.cache.scan.DrawableItem {
    public final String fileId;
    public final Uri uri;
    public final Uri uriParent;
    public final int resId;
    public final long size;
    public final long time;

    public FileLocation(String id, Uri uri, Uri uriParent, int res, long size, long time) {
        g00.k_2.f(id, "id");
        g00.k_2.f(uri, "uri");
        g00.k_2.f(uriParent, "uriParent");
        this.fileId = id;
        this.uri = uri;
        this.uriParent = uriParent;
        this.resId = res;
        this.size = size;
        this.time = time;
    }

    /**
     * Compares field by field in declaration order; size and time are compared as raw longs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FileLocation)) {
            return false;
        }

        FileLocation other = (FileLocation) obj;

        if (!g00.k_2.a(this.fileId, other.fileId)) {
            return false;
        }
        return g00.k_2.a(this.uri, other.uri) && g00.k_2.a(this.uriParent, other.uriParent) && this.resId == other.resId && this.size == other.size && this.time == other.time;
    }

    /**
     * Folds each field into the running result with multiplier 31, in the same order as equals, so
     * equal objects get equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = this.fileId.hashCode() * 31;
        result = (this.uri.hashCode() + result) * 31;
        result = (this.uriParent.hashCode() + result) * 31;
        result = dramerex.g_2.g(dramerex.g_2.d(this.resId, result, 31), this.size, 31);
        return Long.hashCode(this.time) + result;
    }

    /**
     * The text uses the labels UriLoadable and res rather than the class and field names, which
     * matters when searching logs.
     */
    @Override
    public final String toString() {
        return "UriLoadable(id=" + this.fileId + ", uri=" + this.uri + ", uriParent=" + this.uriParent + ", res=" + this.resId + ", size=" + this.size + ", time=" + this.time + ")";
    }
}
