// Stand-in for zip4j's ZipException under the name the callers use: carries the real exception as its cause.
package app.archive.error;

import java.io.IOException;

public class ZipArchiveException extends IOException {
    public ZipArchiveException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    /**
     * The kind of the zip4j failure as a code (its position in zip4j's ZipException.Type plus one),
     * 0 when the cause is no zip4j exception.
     */
    public int getType() {
        Throwable cause = getCause();
        if (cause instanceof net.lingala.zip4j.exception.ZipException) {
            net.lingala.zip4j.exception.ZipException.Type type = ((net.lingala.zip4j.exception.ZipException) cause).getType();
            return type == null ? 0 : type.ordinal() + 1;
        }
        return 0;
    }
}
