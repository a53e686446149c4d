/*
 * Stands in for Bouncy Castle's ASN1ObjectIdentifier under the name the app's copy of the crypto
 * code uses: it is that identifier; isSame and matches are its equality.
 */
package engine;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class EngineKey extends ASN1ObjectIdentifier {
    public EngineKey(String identifier) {
        super(identifier);
    }

    /** The identifier of the given dotted text, or null when it is not one. */
    public static EngineKey tryParse(String identifier) {
        if (identifier == null) {
            return null;
        }
        try {
            return new EngineKey(identifier);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public boolean isSame(Object other) {
        return equals(other);
    }

    public boolean matches(Object other) {
        return equals(other);
    }
}
