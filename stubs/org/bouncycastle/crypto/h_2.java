/* Stand-in for Bouncy Castle's CipherParameters under its short name (keys handed to agreements and key parameters). */
package org.bouncycastle.crypto;

public interface h_2 extends CipherParameters {
}
