/*
 * Stand-in for Bouncy Castle's FixedPointCombMultiplier under the name the ECGOST3410 signer uses
 * (made with kind 0): k times a fixed point, handed on to the real FixedPointCombMultiplier.
 */
package crypto.ec;

import java.math.BigInteger;

import org.bouncycastle.math.ec.FixedPointCombMultiplier;

public class FixedCombMultiplier implements Route {
    public final int kind;

    public FixedCombMultiplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Client multiply(Client p, BigInteger k) {
        return new Client(new FixedPointCombMultiplier().multiply(p.real, k));
    }
}
