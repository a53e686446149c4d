/*
 * Implements a key factory for this package's two key classes. generatePrivate and generatePublic
 * build a Pkcs8PrivateKey or X509PublicKey by filling its public fields, and engineGetKeySpec
 * turns such a key back into an encoded spec from its getEncoded bytes. The constructor hands the
 * parent a set of three identifiers that all instances share.
 */
package app.crypto.keyimpl;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

import l40.q_2;

import s40.n0_2;

import app.util3.p_2;

public final class KeyFactorySpi extends v80.a_2 {
    /**
     * Filled once by the static block, before any constructor can run; every instance passes this
     * same set object to its superclass.
     */
    public static final HashSet supportedOids = new HashSet();

    static {
        supportedOids.add(f40.a_2.F3);
        supportedOids.add(f40.a_2.G3);
        supportedOids.add(f40.a_2.H3);
    }

    public KeyFactorySpi() {
        super(supportedOids);
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof Pkcs8PrivateKey) {
            // isAssignableFrom also accepts supertypes, so asking for KeySpec.class or
            // EncodedKeySpec.class still yields a PKCS8EncodedKeySpec.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(((Pkcs8PrivateKey) key).getEncoded());
            }
        } else if (key instanceof X509PublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(((X509PublicKey) key).getEncoded());
            }
        } else {
            throw new InvalidKeySpecException(jcifs.internal.smb1.a_2.k(key, new StringBuilder("Unsupported key type: "), "."));
        }
        // Reached only by a Pkcs8PrivateKey or X509PublicKey whose requested class is neither its
        // spec type nor a supertype of it.
        throw new InvalidKeySpecException(a50.a_2.k(cls, "Unknown key specification: ", "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Keys are returned as they are; keys of any other class are rejected.
        if (key instanceof Pkcs8PrivateKey) {
            return key;
        }
        if (key instanceof X509PublicKey) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }

    @Override
    public final PrivateKey generatePrivate(q_2 privateKeyInfo) throws IOException {
        // Both fields must be set, because getEncoded on the new key rebuilds the encoding from
        // keyInfo and params together.
        Pkcs8PrivateKey privateKey = new Pkcs8PrivateKey();
        privateKey.params = privateKeyInfo.d;
        privateKey.keyInfo = (z70.b) p_2.a(privateKeyInfo);
        return privateKey;
    }

    @Override
    public final PublicKey generatePublic(n0_2 publicKeyInfo) throws IOException {
        X509PublicKey publicKey = new X509PublicKey();
        publicKey.keyInfo = (z70.c_2) b80.b.a(publicKeyInfo);
        return publicKey;
    }
}
