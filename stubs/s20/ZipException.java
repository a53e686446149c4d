/*
 * Stand-in for zip4j's ZipException under the name the callers use (the app carries a renamed copy
 * of zip4j's ZipFile): a failure reading or extracting a zip archive; it is the served
 * ZipException, with its message and type.
 */
package s20;

public class ZipException extends net.lingala.zip4j.exception.ZipException {
    public ZipException(String message) {
        super(message);
    }

    public ZipException(String message, Throwable cause, Type type) {
        super(message, cause, type);
    }
}
