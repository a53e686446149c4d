/*
 * Stand-in for zip4j's Decrypter under the name the callers use: decrypts length bytes in place
 * from offset and returns the number decrypted.
 */
package zipcrypt;

import ziperrors.DecryptionException;

public interface StreamDecrypter {
    int processBytes(int offset, byte[] data, int length) throws DecryptionException;
}
