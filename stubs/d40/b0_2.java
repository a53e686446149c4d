/*
 * Stand-in for Bouncy Castle's ASN1Set under its short name b0_2: the attribute set that the app's
 * private key copies keep beside their key parameters and hand to the private key info factory.
 * It is an ASN1Set, so it can be handed on to the real factory; the callers only hold it.
 */
package d40;

import org.bouncycastle.asn1.ASN1Set;

public abstract class b0_2 extends ASN1Set {
    protected b0_2() {
        super();
    }
}
