/*
 * Stand-in for zip4j's ZipException under the name the encrypting side uses: it is the real
 * exception.
 */
package zip.exception;

import net.lingala.zip4j.exception.ZipException;

public class ZipCryptoException extends ZipException {
    public ZipCryptoException(String message) {
        super(message);
    }
}
