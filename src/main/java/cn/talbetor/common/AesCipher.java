/*
 * Opens a transfer share code found in a Bluetooth or network name: the same AES key and mode
 * that utils.MyAES seals it with, so decryptBytes undoes MyAES.encryptBytes (null when the cipher
 * fails).
 */
package cn.talbetor.common;

import utils.MyAES;

public final class AesCipher {
    private AesCipher() {
    }

    public static byte[] decryptBytes(byte[] data) {
        return MyAES.decryptBytes(data);
    }
}
