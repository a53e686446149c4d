/*
 * Stand-in for media3's HttpDataSource.HttpDataSourceException under the name the callers use
 * (the app carries its own copy of the player's error mapping): it is a real
 * HttpDataSourceException; type tells whether opening, reading or closing failed.
 */
package datasource;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import java.io.IOException;

public class HttpException extends HttpDataSource.HttpDataSourceException {
    public HttpException(String message, IOException cause, DataSpec dataSpec, int errorCode, int type) {
        super(message, cause, dataSpec, errorCode, type);
    }
}
