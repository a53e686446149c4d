/*
 * Stand-in for zip4j's ZipCryptoEngine (the traditional zip encryption keys) under its short
 * name: a gives the next key byte (decryptByte), c updates the keys with a byte (updateKeys). It
 * is the served engine.
 */
package q20;

import net.lingala.zip4j.crypto.engine.ZipCryptoEngine;

public class b extends ZipCryptoEngine {
    public byte a() {
        return decryptByte();
    }

    public void c(byte value) {
        updateKeys(value);
    }
}
