/*
 * Diffie-Hellman private key choice for the transfer key exchange: a random exponent in
 * [2, q - 2] when the group's order q is known, otherwise in [2, p - 2].
 */
package keygen;

import java.math.BigInteger;
import java.security.SecureRandom;

import keyparams.GroupParams;

import org.bouncycastle.util.BigIntegers;

public final class TransferClient {
    public static final BigInteger BASE_VALUE = BigInteger.valueOf(2);

    private TransferClient() {}

    public static BigInteger calculatePrivateKey(SecureRandom random, GroupParams group) {
        BigInteger bound = group.order != null ? group.order : group.modulus;
        return BigIntegers.createRandomInRange(BASE_VALUE, bound.subtract(BASE_VALUE), random);
    }
}
