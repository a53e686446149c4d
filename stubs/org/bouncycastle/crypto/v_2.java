/* Stand-in for Bouncy Castle's Digest under its short name; the members are the real org.bouncycastle.crypto.Digest's. */
package org.bouncycastle.crypto;

public interface v_2 extends Digest {
}
