/*
 * Stand-in for Bouncy Castle's ECCurve as the SM9 comb code sees it (the app carries a renamed copy
 * of the EC math): the CurveBase wrapper over the real ECCurve, with getInfinity, createPoint and
 * precompute handed on to it. precompute keeps the app's table (a PrecomputedInfo) with the real
 * point under the given name, the way ECCurve.precompute keeps a PreCompInfo.
 */
package curve;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;

public class EcCurve extends CurveBase {
    public EcCurve(ECCurve real) {
        super(real);
    }

    public Client getInfinity() {
        return new Client(real.getInfinity());
    }

    public Client createPoint(BigInteger x, BigInteger y) {
        return new Client(real.createPoint(x, y));
    }

    /** The table kept for point under name, made (or replaced) by callback from the one kept before. */
    public PrecomputedInfo precompute(Client point, String name, final PrecomputeCallback callback) {
        PreCompInfo kept = real.precompute(point.real, name, new PreCompCallback() {
            @Override
            public PreCompInfo precompute(PreCompInfo existing) {
                PrecomputedInfo before = existing instanceof Kept ? ((Kept) existing).info : null;
                PrecomputedInfo after = callback.computeSkipList(before);
                return after == before && existing != null ? existing : new Kept(after);
            }
        });
        return kept instanceof Kept ? ((Kept) kept).info : null;
    }

    /** The app's table as the real curve keeps it. */
    static final class Kept implements PreCompInfo {
        final PrecomputedInfo info;

        Kept(PrecomputedInfo info) {
            this.info = info;
        }
    }
}
