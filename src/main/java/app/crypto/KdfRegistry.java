/*
 * Maps the counter-mode HMAC-SHA256 KDF name to a factory whose create() wraps an HMAC-SHA256 in a
 * CipherHolder.
 */
package app.crypto;

import java.util.HashMap;

import factory.CipherFactory;

public abstract class KdfRegistry {

    public final static int KF_HMACSHA256 = 4;

    public final static HashMap<String, CipherFactory> kdfs = new HashMap<>();

    static {
        kdfs.put("KDF/Counter/HMACSHA256", new AlgorithmFactory(KF_HMACSHA256));
    }
}
