/*
 * Stands in for the Dropbox SDK's ThumbnailFormat under the name the Dropbox client uses; each
 * constant carries the library's constant.
 */
package app.paging2;

public enum ThumbnailFormat {
    JPEG(com.dropbox.core.v2.files.ThumbnailFormat.JPEG),
    PNG(com.dropbox.core.v2.files.ThumbnailFormat.PNG);

    public final com.dropbox.core.v2.files.ThumbnailFormat value;

    ThumbnailFormat(com.dropbox.core.v2.files.ThumbnailFormat value) {
        this.value = value;
    }
}
