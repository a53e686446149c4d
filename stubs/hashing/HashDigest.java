/*
 * Stand-in for Bouncy Castle's SM3Digest (the 32-byte digest of the SM9 key derivation) under the
 * name the callers use: the served SM3Digest itself, made fresh or as a copy of another's state;
 * reset(other) restores that state.
 */
package hashing;

import org.bouncycastle.crypto.digests.SM3Digest;

public final class HashDigest extends SM3Digest {
    public HashDigest() {
        super();
    }

    public HashDigest(HashDigest other) {
        super(other);
    }
}
