// Stand-in for zip4j's ZipException under the name the callers use; it is the real one.
package app.cipher.error;

import net.lingala.zip4j.exception.ZipException;

public class CryptException extends ZipException {
    public CryptException(String message) {
        super(message);
    }
}
