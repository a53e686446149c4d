/*
 * Stand-in for Bouncy Castle's ECConstants under the name the ECGOST3410 signer uses: the small
 * BigInteger constants, the real ones.
 */
package crypto.ec;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECConstants;

public final class EcConstants {
    public static final BigInteger ZERO = ECConstants.ZERO;
    public static final BigInteger ONE = ECConstants.ONE;

    private EcConstants() {
    }
}
