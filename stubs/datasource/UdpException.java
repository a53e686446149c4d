/*
 * Stand-in for media3's UdpDataSource.UdpDataSourceException (final in the library) under the
 * name the callers use: reading a UDP stream failed; it is a real DataSourceException.
 */
package datasource;

import androidx.media3.datasource.DataSourceException;

public final class UdpException extends DataSourceException {
    public UdpException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }
}
