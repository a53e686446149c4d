/*
 * Stand-in for Bouncy Castle's WNafUtil and ECAlgorithms helpers as the app's ECNR signer copy calls
 * them: nafWeight (getNafWeight) and sumOfTwoMultiplies (aP + bQ), handed on to the library.
 */
package ecmath;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.WNafUtil;

import java.math.BigInteger;

public final class PointMath {
    private PointMath() {
    }

    public static int nafWeight(BigInteger k) {
        return WNafUtil.getNafWeight(k);
    }

    public static Client sumOfTwoMultiplies(Point p, BigInteger a, Point q, BigInteger b) {
        return new Client(ECAlgorithms.sumOfTwoMultiplies(p.real, a, q.real, b));
    }
}
