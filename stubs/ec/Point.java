/*
 * Stand-in for Bouncy Castle's ECPoint as the app's copy of the ECDH code sees it (the app carries a
 * renamed copy of the EC math): wraps the real org.bouncycastle ECPoint and hands every call on to
 * it. x is the raw x coordinate (the affine one once normalized; null at infinity).
 */
package ec;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class Point {
    public final ECPoint real;
    public final FieldElement x;

    public Point(ECPoint real) {
        this.real = real;
        ECFieldElement rawX = real.getRawXCoord();
        this.x = rawX == null ? null : new FieldElement(rawX);
    }

    public boolean isInfinity() {
        return real.isInfinity();
    }

    public Point normalize() {
        return new CurvePoint(real.normalize());
    }

    public void checkNormalized() {
        if (!real.isNormalized()) {
            throw new IllegalStateException("point not in normal form");
        }
    }
}
