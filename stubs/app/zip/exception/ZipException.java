// Stands in for zip4j's ZipException under a renamed name: carries the real exception as its cause. It is a real
// zip4j ZipException, so callers that catch zip4j's own type catch it too.
package app.zip.exception;

public class ZipException extends net.lingala.zip4j.exception.ZipException {
    public ZipException(Throwable cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
