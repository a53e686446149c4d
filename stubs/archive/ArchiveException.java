/*
 * Stands in for zip4j's ZipException under the name the callers use: it is the real exception.
 */
package archive;

import net.lingala.zip4j.exception.ZipException;

public class ArchiveException extends ZipException {
    public ArchiveException(String message) {
        super(message);
    }

    public ArchiveException(Exception cause) {
        super(cause);
    }
}
