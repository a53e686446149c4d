// Stand-in for zip4j's ZipCryptoEngine (the key state of traditional PKWARE encryption) under the
// name the callers use; decryptByte and updateKeys are the real engine's.
package app.cipher.keys;

import net.lingala.zip4j.crypto.engine.ZipCryptoEngine;

public class CipherKeys extends ZipCryptoEngine {
}
