/*
 * Maps the DES and RC4 names to factories whose create() returns a KeyInitializer that still needs
 * its key through initKey.
 */
package app.crypto;

import java.util.HashMap;

import factory.CipherFactory;

public abstract class LegacyCipherRegistry {

    public final static int DES = 2;
    public final static int RC4 = 3;

    public final static HashMap<String, CipherFactory> ciphers = new HashMap<>();

    static {
        ciphers.put("DES/ECB/NoPadding", new AlgorithmFactory(DES));
        ciphers.put("RC4", new AlgorithmFactory(RC4));
    }
}
