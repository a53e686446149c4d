// Stands in for zip4j's ZipException under a renamed name: carries the real exception as its cause.
package app.zip.exception;

import java.io.IOException;

public class ZipException extends IOException {
    public ZipException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
