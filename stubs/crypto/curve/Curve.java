/*
 * Stand-in for Bouncy Castle's ECCurve as the EC domain parameters hold it (the app carries a
 * renamed copy of the EC math): the ec.EllipticCurve wrapper over the real ECCurve, with the field
 * size, the encoded coordinate length and point decoding handed on to it.
 */
package crypto.curve;

import org.bouncycastle.math.ec.ECCurve;

public class Curve extends ec.EllipticCurve {
    public Curve(ECCurve real) {
        super(real);
    }

    public int getFieldSize() {
        return real.getFieldSize();
    }

    /** Bytes of one encoded coordinate. */
    public int getEncodedLength() {
        return (real.getFieldSize() + 7) / 8;
    }

    public curve.Client decodePoint(byte[] encoded) {
        return new curve.Client(real.decodePoint(encoded));
    }
}
