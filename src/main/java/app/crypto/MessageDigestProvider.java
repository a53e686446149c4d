/*
 * Resolves a digest name to a new digest object at construction through the static factories map
 * and stores it in the final digest field. Names not in the map throw IllegalArgumentException.
 */
package app.crypto;

import java.util.HashMap;

import org.bouncycastle.crypto.v_2;

import dramerex.g_2;

import factory.CipherFactory;

public final class MessageDigestProvider {

    public final static int PROVIDER_SHA256 = 9;
    public final static int PROVIDER_SHA512 = 8;
    public final static int PROVIDER_MD4 = 10;
    public final static HashMap<String, CipherFactory> factories = new HashMap<String, CipherFactory>();

    static {
        factories.put("SHA-512", new AlgorithmFactory(PROVIDER_SHA512));
        factories.put("SHA256", new AlgorithmFactory(PROVIDER_SHA256));
        factories.put("MD4", new AlgorithmFactory(PROVIDER_MD4));

    }

    final public v_2 digest;

    public MessageDigestProvider(String _type) {

        // Unlike MacProvider, the name is not upper-cased, so it must match exactly: "SHA-512" has
        // a hyphen while "SHA256" has none.
        final CipherFactory f = factories.get(_type);
        if (f == null) {
            throw new IllegalArgumentException(g_2.y(
                    "No MessageDigest ", _type, " defined in BouncyCastle"));
        }
        digest = (v_2) f.create();
    }
}
