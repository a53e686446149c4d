/*
 * Stand-in for Bouncy Castle's ECPoint as the app's copy of the wNAF precomputation sees it (the app
 * carries a renamed copy of the EC math): the same wrapper as Point over the real ECPoint, with the
 * point arithmetic. xCoord is the raw x coordinate, yCoord() the raw y and zCoord() the first z.
 */
package ec;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class CurvePoint extends Point {
    public final FieldElement xCoord;

    public CurvePoint(ECPoint real) {
        super(real);
        this.xCoord = x;
    }

    @Override
    public CurvePoint normalize() {
        return new CurvePoint(real.normalize());
    }

    public CurvePoint twice() {
        return new CurvePoint(real.twice());
    }

    public CurvePoint threeTimes() {
        return new CurvePoint(real.threeTimes());
    }

    public CurvePoint add(CurvePoint other) {
        return new CurvePoint(real.add(other.real));
    }

    public CurvePoint negate() {
        return new CurvePoint(real.negate());
    }

    public FieldElement yCoord() {
        ECFieldElement rawY = real.getRawYCoord();
        return rawY == null ? null : new FieldElement(rawY);
    }

    public FieldElement zCoord() {
        ECFieldElement z = real.getZCoord(0);
        return z == null ? null : new FieldElement(z);
    }

    public CurvePoint scaleX(FieldElement scale) {
        return new CurvePoint(real.scaleX(scale.real));
    }

    public CurvePoint scaleY(FieldElement scale) {
        return new CurvePoint(real.scaleY(scale.real));
    }
}
