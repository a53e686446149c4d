/*
 * Stand-in for zip4j's ZipException under the name the app's copy of zip4j uses: it is the real
 * exception.
 */
package ziperr;

import net.lingala.zip4j.exception.ZipException;

public class ZipFailure extends ZipException {
    public ZipFailure(String message) {
        super(message);
    }

    public ZipFailure(Exception cause) {
        super(cause);
    }
}
