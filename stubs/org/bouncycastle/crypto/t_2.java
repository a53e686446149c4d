/* Stand-in for Bouncy Castle's DerivationFunction under its short name; its implementers are reached through their own types, so it has no members. */
package org.bouncycastle.crypto;

public interface t_2 {
}
