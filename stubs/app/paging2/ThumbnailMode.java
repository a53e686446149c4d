/*
 * Stands in for the Dropbox SDK's ThumbnailMode under the name the Dropbox client uses; each
 * constant carries the library's constant.
 */
package app.paging2;

public enum ThumbnailMode {
    STRICT(com.dropbox.core.v2.files.ThumbnailMode.STRICT),
    BESTFIT(com.dropbox.core.v2.files.ThumbnailMode.BESTFIT),
    FITONE_BESTFIT(com.dropbox.core.v2.files.ThumbnailMode.FITONE_BESTFIT);

    public final com.dropbox.core.v2.files.ThumbnailMode value;

    ThumbnailMode(com.dropbox.core.v2.files.ThumbnailMode value) {
        this.value = value;
    }
}
