/*
 * Stand-in for Bouncy Castle's ECFieldElement, with the ECAlgorithms helpers the app's copy reaches
 * through the same name (the app carries a renamed copy of the EC math): wraps the real
 * ECFieldElement; EMPTY_POINTS, isPrimeField (isFpField), importPoint, scale (referenceMultiply) and
 * multiplyReduced (the point times the scalar reduced mod n) hand on to the real math. A curve handed
 * to importPoint must be an EllipticCurve and the point a Point.
 */
package ec;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.field.FiniteField;

import java.math.BigInteger;

public class FieldElement {
    public static final CurvePoint[] EMPTY_POINTS = new CurvePoint[0];

    public final ECFieldElement real;

    public FieldElement(ECFieldElement real) {
        this.real = real;
    }

    public BigInteger toBigInteger() {
        return real.toBigInteger();
    }

    public FieldElement square() {
        return new FieldElement(real.square());
    }

    public FieldElement multiply(FieldElement other) {
        return new FieldElement(real.multiply(other.real));
    }

    public static boolean isPrimeField(FiniteField field) {
        return ECAlgorithms.isFpField(field);
    }

    public static Point importPoint(Object curve, Object point) {
        return new CurvePoint(ECAlgorithms.importPoint(((EllipticCurve) curve).real, ((Point) point).real));
    }

    public static Point scale(Point point, BigInteger k) {
        return new CurvePoint(ECAlgorithms.referenceMultiply(point.real, k));
    }

    public static Point multiplyReduced(Point point, BigInteger k, BigInteger n) {
        return new CurvePoint(point.real.multiply(k.mod(n)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldElement && real.equals(((FieldElement) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
