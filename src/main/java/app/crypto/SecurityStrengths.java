/*
 * Maps key sizes and curve field sizes to security strengths in bits. It also holds the
 * upper-cased names of asymmetric algorithms that name-based policy checks match against.
 */
package app.crypto;

import util.StringCase;

import java.math.BigInteger;
import java.util.HashSet;

import ecmath.EcCurve;
public abstract class SecurityStrengths {
    public static final HashSet algorithmNames = new HashSet<>();

    static {
        String[] asymmetricCipherNames =
                new String[]{"RSA", "RSAKem", "RSAKeyGen", "DSA", "DSAKeyGen", "DH", "DHU", "DHB", "DHKeyGen", "DHBasicKeyGen", "MQV", "ECDH", "ECCDH", "ECCDHU", "ECMQV", "ECDSA", "ECNR", "ECGOST3410", "ECIESKem", "ECVKO", "ECCSI", "ECKeyGen", "GOST3410", "GOST3410KeyGen", "SM2", "SM2KE", "SM2KeyGen", "X25519", "X25519KeyGen", "X448", "X448KeyGen", "Ed25519", "Ed25519KeyGen", "Ed448", "Ed448KeyGen", "ElGamalKeyGen", "CramerShoup", "CramerShoupKeyGen", "NaccacheStern", "NaccacheStern KeyGen", "DSTU4145", "BIP340"};

        // Names are stored upper-cased, so callers must upper-case a name before looking it up.
        for (int i = 0; i != asymmetricCipherNames.length; i++) {
            algorithmNames.add(StringCase.toUpperCase(asymmetricCipherNames[i]));
        }
    }

    public static int strengthOfKey(BigInteger bigInteger) {
        return strengthFromBits(bigInteger.bitLength());
    }

    public static int strengthOfParameters(EcCurve eC) {
        // Half the field size, rounded up: a 255-bit field gives 128, and a 521-bit field gives
        // 261, which is capped to 256.
        int s = (eC.getFieldSize() + 1) / 2;

        return Math.min(256, s);
    }

    /**
     * Bit lengths map stepwise and each threshold is exclusive: 2048 gives 112, 3072 gives 128,
     * and anything below 1024 gives 20.
     */
    public static int strengthFromBits(int n) {
        if (n < 1024) {
            return 20;
        }

        if (n < 2048) {
            return 80;
        }

        if (n < 3072) {
            return 112;
        }

        if (n < 7680) {
            return 128;
        }

        if (n < 15360) {
            return 192;
        }

        return 256;
    }
}
