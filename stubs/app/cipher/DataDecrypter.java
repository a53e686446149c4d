// Stand-in for zip4j's Decrypter under the name and argument order the callers use: decrypts
// length bytes of data in place from start.
package app.cipher;

import app.cipher.error.CryptException;

public interface DataDecrypter {
    int decryptData(int start, byte[] data, int length) throws CryptException;
}
