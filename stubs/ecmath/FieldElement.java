/*
 * Stand-in for Bouncy Castle's ECFieldElement, with the ECAlgorithms helpers the app's copy of the
 * ECDH code reaches through the same name (the app carries a renamed copy of the EC math): wraps the
 * real ECFieldElement (toBigInteger); importPoint, multiplyByCofactor (referenceMultiply) and
 * multiply (the point times the scalar reduced mod the order) hand on to the real math.
 */
package ecmath;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECFieldElement;

import java.math.BigInteger;

public class FieldElement {
    public final ECFieldElement real;

    public FieldElement(ECFieldElement real) {
        this.real = real;
    }

    public BigInteger toBigInteger() {
        return real.toBigInteger();
    }

    public static Client importPoint(EcCurve curve, Point point) {
        return new Client(ECAlgorithms.importPoint(curve.real, point.real));
    }

    public static Client multiplyByCofactor(Point point, BigInteger cofactor) {
        return new Client(ECAlgorithms.referenceMultiply(point.real, cofactor));
    }

    public static Client multiply(Point point, BigInteger k, BigInteger order) {
        return new Client(point.real.multiply(k.mod(order)));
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
