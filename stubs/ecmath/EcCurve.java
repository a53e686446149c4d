/*
 * Stand-in for Bouncy Castle's ECCurve in the app's renamed copy of the EC math: wraps the real
 * ECCurve; getFieldSize, normalizeAll (a range of points normalized in place) and createTable (a
 * cache-safe lookup table of the first len points) hand on to it.
 */
package ecmath;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public class EcCurve {
    public final ECCurve real;

    public EcCurve(ECCurve real) {
        this.real = real;
    }

    public int getFieldSize() {
        return real.getFieldSize();
    }

    public void normalizeAll(Point[] points, int off, int len, FieldElement iso) {
        ECPoint[] reals = new ECPoint[points.length];
        for (int i = off; i < off + len; i++) {
            reals[i] = points[i].real;
        }
        real.normalizeAll(reals, off, len, iso == null ? null : iso.real);
        for (int i = off; i < off + len; i++) {
            points[i] = new Client(reals[i]);
        }
    }

    public Route createTable(Point[] points, int len) {
        ECPoint[] reals = new ECPoint[len];
        for (int i = 0; i < len; i++) {
            reals[i] = points[i].real;
        }
        return new Route(real.createCacheSafeLookupTable(reals, 0, len));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EcCurve && real.equals(((EcCurve) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
