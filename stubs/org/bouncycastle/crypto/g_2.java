/* Stand-in for Bouncy Castle's CipherParameters under its short name (the parameters handed to a signer's or cipher's init). */
package org.bouncycastle.crypto;

public interface g_2 extends CipherParameters {
}
