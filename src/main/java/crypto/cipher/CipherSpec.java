/*
 * Abstract cipher: a name, and an init that takes a direction and parameters.
 */
package crypto.cipher;

import org.bouncycastle.crypto.g_2;

public abstract class CipherSpec {
  public abstract String getName();

  public abstract void init(boolean forEncryption, g_2 cipherParameters);
}
