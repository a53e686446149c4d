/*
 * Stand-in for Bouncy Castle's ECCurve as the fixed-point comb precomputation uses it (the app
 * carries a renamed copy of the EC math): wraps the real ECCurve; normalizeAll (a range of points
 * normalized in place) and createLookupTable (a cache-safe table of the first len points) hand on
 * to it.
 */
package curve;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class CurveBase {
    public final ECCurve real;

    public CurveBase(ECCurve real) {
        this.real = real;
    }

    /** Normalizes points[off .. off + len) in place; iso, when given, is a field element the points are scaled by (ec.FieldElement). */
    public void normalizeAll(CurvePoint[] points, int off, int len, Object iso) {
        ECPoint[] reals = new ECPoint[len];
        for (int i = 0; i < len; i++) {
            reals[i] = points[off + i].real;
        }
        ECFieldElement realIso = iso == null ? null : ((ec.FieldElement) iso).real;
        real.normalizeAll(reals, 0, len, realIso);
        for (int i = 0; i < len; i++) {
            points[off + i] = new CurvePoint(reals[i]);
        }
    }

    public LookupTable createLookupTable(CurvePoint[] points, int len) {
        ECPoint[] reals = new ECPoint[len];
        for (int i = 0; i < len; i++) {
            reals[i] = points[i].real;
        }
        return new LookupTable(real.createCacheSafeLookupTable(reals, 0, len));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CurveBase && real.equals(((CurveBase) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
