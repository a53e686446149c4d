/* Stand-in for Bouncy Castle's Mac interface under its short name; the members are the real org.bouncycastle.crypto.Mac's. */
package org.bouncycastle.crypto;

public interface a0_2 extends Mac {
}
