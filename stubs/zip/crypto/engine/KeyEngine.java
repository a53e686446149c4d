/*
 * Stand-in for zip4j's ZipCryptoEngine under the name the callers use: it is the served engine
 * (the three keys of traditional zip encryption); nextKeyByte() is its decryptByte().
 */
package zip.crypto.engine;

import net.lingala.zip4j.crypto.engine.ZipCryptoEngine;

public class KeyEngine extends ZipCryptoEngine {
    public byte nextKeyByte() {
        return decryptByte();
    }
}
