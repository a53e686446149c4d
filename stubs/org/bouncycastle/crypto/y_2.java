/* Stand-in for Bouncy Castle's ExtendedDigest under its short name (a digest that also tells its block size, as HMAC needs); the members are the real org.bouncycastle.crypto.ExtendedDigest's. */
package org.bouncycastle.crypto;

public interface y_2 extends ExtendedDigest {
}
