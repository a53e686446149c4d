/*
 * Stand-in for Bouncy Castle's ECPoint under the name the ECNR signer uses (the app carries a
 * renamed copy of the EC math, which names the point four ways: Point, EcPoint, CurvePoint, Client;
 * one chain of classes, every point made being a Client, so any of the names takes it). Wraps the
 * real ECPoint and hands every call on to it: x (and affineX) is the raw x coordinate, the affine one
 * once normalized; shifted(e) is timesPow2.
 */
package ecmath;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class Point {
    public final ECPoint real;
    public final FieldElement x;
    public final FieldElement affineX;

    public Point(ECPoint real) {
        this.real = real;
        ECFieldElement rawX = real.getRawXCoord();
        this.x = rawX == null ? null : new FieldElement(rawX);
        this.affineX = x;
    }

    public boolean isInfinity() {
        return real.isInfinity();
    }

    public Client normalize() {
        return new Client(real.normalize());
    }

    public Client normalized() {
        return normalize();
    }

    public void checkNormalized() {
        if (!real.isNormalized()) {
            throw new IllegalStateException("point not in normal form");
        }
    }

    public Client shifted(int e) {
        return new Client(real.timesPow2(e));
    }

    public Client add(Point other) {
        return new Client(real.add(other.real));
    }

    public Client subtract(Point other) {
        return new Client(real.subtract(other.real));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point && real.equals(((Point) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
