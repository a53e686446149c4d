/* Stand-in for a Bouncy Castle interface under its short name; its implementers are reached through other types, so it has no members. */
package org.bouncycastle.crypto;

public interface e0_2 {
}
