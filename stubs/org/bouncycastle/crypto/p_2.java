/* Stand-in for a Bouncy Castle signer interface (DSA) under its short name; its implementers are reached through their own types, so it has no members. */
package org.bouncycastle.crypto;

public interface p_2 {
}
