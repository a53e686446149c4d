/*
 * Stand-in for zip4j's Encrypter under the name the callers use: transforms count bytes of data
 * in place from offset and returns the number transformed.
 */
package zip.crypto;

import zip.exception.ZipCryptoException;

public interface HeaderCipher {
    int decrypt(int offset, byte[] data, int count) throws ZipCryptoException;
}
