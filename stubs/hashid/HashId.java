/*
 * Stand-in for the digest identifier (an ASN1ObjectIdentifier) Bouncy Castle's parameter sets
 * carry, under the name the callers use: it holds the served identifier.
 */
package hashid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class HashId {
    public final ASN1ObjectIdentifier oid;

    public HashId(ASN1ObjectIdentifier oid) {
        this.oid = oid;
    }
}
