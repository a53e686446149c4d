/*
 * Stand-in for media3's FileDataSource.FileDataSourceException under the name the callers use:
 * reading a local file failed; it is a real FileDataSourceException.
 */
package datasource;

import androidx.media3.datasource.FileDataSource;

public class FileSourceException extends FileDataSource.FileDataSourceException {
    public FileSourceException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
