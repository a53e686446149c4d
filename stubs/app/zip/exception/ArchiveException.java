// Stands in for zip4j's ZipException under a second renamed name (as the APK library reader
// catches it): carries the real exception as its cause.
package app.zip.exception;

import java.io.IOException;

public class ArchiveException extends IOException {
    public ArchiveException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
