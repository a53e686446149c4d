// Stand-in for zip4j's ZipException under the name the callers use: carries the real exception as its cause.
package app.archive.error;

import java.io.IOException;

public class ZipArchiveException extends IOException {
    public ZipArchiveException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
