/*
 * Stand-in for zip4j's ZipCryptoEngine under the name the decrypting side uses: the same engine
 * as zip.crypto.engine.KeyEngine (nextKeyByte, updateKeys, initKeys).
 */
package zipkeys;

import zip.crypto.engine.KeyEngine;

public class KeyStream extends KeyEngine {
}
