/*
 * Stand-in for media3's HttpDataSource.InvalidResponseCodeException (final in the library) under
 * the name the callers use: an HTTP answer with a status code outside 2xx (responseCode).
 */
package datasource;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSpec;
import java.io.IOException;

public final class BadResponseCodeException extends HttpException {
    public final int responseCode;

    public BadResponseCodeException(int responseCode, String responseMessage, IOException cause, DataSpec dataSpec) {
        super("Response code: " + responseCode, cause, dataSpec,
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, TYPE_OPEN);
        this.responseCode = responseCode;
    }
}
