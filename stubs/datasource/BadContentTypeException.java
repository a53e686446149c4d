/*
 * Stand-in for media3's HttpDataSource.InvalidContentTypeException (final in the library) under
 * the name the callers use: an HTTP answer whose content type is not accepted (contentType).
 */
package datasource;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSpec;

public final class BadContentTypeException extends HttpException {
    public final String contentType;

    public BadContentTypeException(String contentType, DataSpec dataSpec) {
        super("Invalid content type: " + contentType, null, dataSpec,
                PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE, TYPE_OPEN);
        this.contentType = contentType;
    }
}
