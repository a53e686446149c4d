/*
 * Stand-in for Bouncy Castle's ECMultiplier in the app's renamed copy of the EC math: multiply(p, k)
 * gives k times p; linearCombination(P, a, Q, b) is aP + bQ, handed on to the library's
 * ECAlgorithms.sumOfTwoMultiplies.
 */
package ecmath;

import org.bouncycastle.math.ec.ECAlgorithms;

import java.math.BigInteger;

public interface PointMultiplier {
    Client multiply(Point p, BigInteger k);

    static Client linearCombination(Point p, BigInteger a, Point q, BigInteger b) {
        return new Client(ECAlgorithms.sumOfTwoMultiplies(p.real, a, q.real, b));
    }
}
