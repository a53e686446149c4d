/*
 * Stands in for the Dropbox SDK's ThumbnailSize under the name the Dropbox client uses; the
 * constant carries the library's constant.
 */
package app.paging2;

public enum ThumbnailSize {
    W64H64(com.dropbox.core.v2.files.ThumbnailSize.W64H64);

    public final com.dropbox.core.v2.files.ThumbnailSize value;

    ThumbnailSize(com.dropbox.core.v2.files.ThumbnailSize value) {
        this.value = value;
    }
}
