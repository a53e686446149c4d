/*
 * Stands in for the Dropbox SDK's serializer of ThumbnailArg under the name the Dropbox client
 * uses.
 */
package app.paging2;

public final class ThumbnailArgSerializer {
    public static final ThumbnailArgSerializer INSTANCE = new ThumbnailArgSerializer();

    private ThumbnailArgSerializer() {
    }
}
