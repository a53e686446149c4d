/*
 * Stand-in for Bouncy Castle's ECMultiplier, with ECAlgorithms.sumOfTwoMultiplies, under the name
 * the ECGOST3410 signer uses: multiply gives k times p; sumOfMultiplies gives aP + bQ, handed on to
 * the library.
 */
package crypto.ec;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECAlgorithms;

public interface Route {
    Client multiply(Client p, BigInteger k);

    static Client sumOfMultiplies(ec.Point p, BigInteger a, ec.Point q, BigInteger b) {
        return new Client(ECAlgorithms.sumOfTwoMultiplies(p.real, a, q.real, b));
    }
}
