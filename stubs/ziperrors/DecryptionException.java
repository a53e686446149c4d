/*
 * Stand-in for zip4j's ZipException under the name the decrypting side uses: it is the real
 * exception.
 */
package ziperrors;

import net.lingala.zip4j.exception.ZipException;

public class DecryptionException extends ZipException {
    public DecryptionException(String message) {
        super(message);
    }
}
