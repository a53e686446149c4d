/*
 * Stands in for Bouncy Castle's ECConstants under the name the ECDH code uses (the app carries its
 * own copy of the EC math): the small BigInteger constants.
 */
package ec;

import java.math.BigInteger;

public final class EcConstants {
    public static final BigInteger ZERO = BigInteger.ZERO;
    public static final BigInteger ONE = BigInteger.ONE;

    private EcConstants() {
    }
}
