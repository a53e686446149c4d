/* Stand-in for a Bouncy Castle crypto engine interface under its short name (the key-agreement/cipher engine type its callers hold); callers reach no member through it. */
package org.bouncycastle.crypto;

public interface d_2 {
}
