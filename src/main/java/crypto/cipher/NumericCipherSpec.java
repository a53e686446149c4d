/*
 * Names a numeric cipher by its mode. Init passes the parameters to ErrorMessages.validate and
 * then branches on the same mode.
 */
package crypto.cipher;

import dramerex.ErrorMessages;

import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.g_2;

public final class NumericCipherSpec extends CipherSpec {
  // 0 selects FF1, any other value FF3-1
  public final int mode;

  public NumericCipherSpec(d_2 cipherEngine, int mode) {
    this.mode = mode;
  }

  @Override
  public final String getName() {
    // Mode 0 yields "FF1". Every other value, negative ones included, yields "FF3-1".
    switch (mode) {
      case 0:
        return "FF1";
      default:
        return "FF3-1";
    }
  }

  @Override
  public final void init(boolean forEncryption, g_2 cipherParameters) {
    ErrorMessages.validate(cipherParameters);
    switch (mode) {
      case 0:
        throw null;
      default:
        throw null;
    }
  }
}
