/*
 * Stand-in for Bouncy Castle's ECCurve as the app's copy of the EC math sees it: wraps the real
 * ECCurve (field, field size, coordinate system); createPoint makes the point with the given x and y,
 * and normalizeAll normalizes a range of points in place, both handed on to the real curve.
 */
package ec;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.field.FiniteField;

public class EllipticCurve {
    public final ECCurve real;
    public final FiniteField field;
    public final int coordinateSystem;

    public EllipticCurve(ECCurve real) {
        this.real = real;
        this.field = real.getField();
        this.coordinateSystem = real.getCoordinateSystem();
    }

    public int fieldSize() {
        return real.getFieldSize();
    }

    public CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePoint(real.createPoint(x.real.toBigInteger(), y.real.toBigInteger()));
    }

    public void normalizeAll(CurvePoint[] points, int off, int len, FieldElement iso) {
        ECPoint[] reals = new ECPoint[points.length];
        for (int i = off; i < off + len; i++) {
            reals[i] = points[i].real;
        }
        real.normalizeAll(reals, off, len, iso == null ? null : iso.real);
        for (int i = off; i < off + len; i++) {
            points[i] = new CurvePoint(reals[i]);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EllipticCurve && real.equals(((EllipticCurve) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
