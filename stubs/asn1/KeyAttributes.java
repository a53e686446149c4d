/*
 * Stand-in for the attribute set Bouncy Castle keeps with a private key (an ASN1Set) under the name
 * the callers use: it holds the set, handed on when the key is encoded.
 */
package asn1;

import org.bouncycastle.asn1.ASN1Set;

public final class KeyAttributes {
    public final ASN1Set attributes;

    public KeyAttributes(ASN1Set attributes) {
        this.attributes = attributes;
    }
}
