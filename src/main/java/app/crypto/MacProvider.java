/*
 * Resolves a MAC name to a new Mac once, at construction, through the static factories map of
 * three AlgorithmFactory entries. Each instance keeps its own Mac in the final mac field.
 */
package app.crypto;

import java.util.HashMap;

import org.bouncycastle.crypto.Mac;

import factory.CipherFactory;

public final class MacProvider {

    public final static int MAC_HMACSHA256 = 5;
    public final static int MAC_HMACMD5 = 6;
    public final static int MAC_CMAC = 7;
    public final static HashMap<String, CipherFactory> factories = new HashMap<String, CipherFactory>();

    static {
        factories.put("HMACSHA256", new AlgorithmFactory(MAC_HMACSHA256));
        factories.put("HMACMD5", new AlgorithmFactory(MAC_HMACMD5));
        factories.put("AESCMAC", new AlgorithmFactory(MAC_CMAC));
    }

    public final Mac mac;

    public MacProvider(String _type) {
        // Upper-casing makes the lookup case-insensitive, so "hmacsha256" finds the HMACSHA256
        // entry.
        final CipherFactory f = factories.get(_type.toUpperCase());
        if (f == null) {
            throw new IllegalArgumentException("No Mac defined for " + _type);
        }
        mac = (Mac) f.create();
    }
}
