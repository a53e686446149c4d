/* Stand-in for Bouncy Castle's DerivationParameters under its short name. */
package org.bouncycastle.crypto;

public interface u_2 extends DerivationParameters {
}
