/*
 * Stand-in for Bouncy Castle's NIST digest identifiers under the name the callers use: the SHAKE128
 * and SHAKE256 identifiers, taken from the served NISTObjectIdentifiers.
 */
package hashids;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

import hashid.HashId;

public final class HashIds {
    public static final HashId SHAKE128 = new HashId(NISTObjectIdentifiers.id_shake128);
    public static final HashId SHAKE256 = new HashId(NISTObjectIdentifiers.id_shake256);

    private HashIds() {
    }
}
