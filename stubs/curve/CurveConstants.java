/*
 * Stand-in for Bouncy Castle's ECConstants under the name the EC key parameters use: the small
 * BigInteger constants, the real ones.
 */
package curve;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECConstants;

public final class CurveConstants {
    public static final BigInteger ONE = ECConstants.ONE;

    private CurveConstants() {
    }
}
