/*
 * Stands in for the Dropbox SDK's ThumbnailArg under the name the Dropbox client uses; it is the
 * library class, made from this package's format, size and mode.
 */
package app.paging2;

public class ThumbnailArg extends com.dropbox.core.v2.files.ThumbnailArg {
    public ThumbnailArg(String path, ThumbnailFormat format, ThumbnailSize size, ThumbnailMode mode) {
        super(path, format.value, size.value, mode.value);
    }
}
