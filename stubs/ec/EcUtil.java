/*
 * Stand-in for Tink's EllipticCurvesUtil under the name the callers use: the NIST curves, the spec
 * comparison, the on-curve check and the field modulus hand on to Tink; the Jacobian point helpers
 * (package-private in Tink) are written out over crypto.curve25519.EcPoint3.
 */
package ec;

import com.google.crypto.tink.internal.EllipticCurvesUtil;

import crypto.curve25519.EcPoint3;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class EcUtil {
    public static final ECParameterSpec NIST_P256 = EllipticCurvesUtil.NIST_P256_PARAMS;
    public static final ECParameterSpec NIST_P384 = EllipticCurvesUtil.NIST_P384_PARAMS;
    public static final ECParameterSpec NIST_P521 = EllipticCurvesUtil.NIST_P521_PARAMS;

    private static final BigInteger TWO = BigInteger.valueOf(2);
    private static final BigInteger THREE = BigInteger.valueOf(3);
    private static final BigInteger EIGHT = BigInteger.valueOf(8);
    private static final EcPoint3 INFINITY = new EcPoint3(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);

    private EcUtil() {
    }

    public static boolean isSameSpec(ECParameterSpec one, ECParameterSpec two) {
        return EllipticCurvesUtil.isSameEcParameterSpec(one, two);
    }

    public static void checkPointOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        EllipticCurvesUtil.checkPointOnCurve(point, curve);
    }

    public static BigInteger getModulus(EllipticCurve curve) throws GeneralSecurityException {
        return EllipticCurvesUtil.getModulus(curve);
    }

    /** The point in Jacobian coordinates (Z = 1); the point at infinity has Z = 0. */
    public static EcPoint3 toProjective(ECPoint point, BigInteger modulus) {
        if (point.equals(ECPoint.POINT_INFINITY)) {
            return INFINITY;
        }
        return new EcPoint3(point.getAffineX().mod(modulus), point.getAffineY().mod(modulus), BigInteger.ONE);
    }

    /** 2p, with the doubling formulas "dbl-2007-bl" for curves y² = x³ + ax + b. */
    public static EcPoint3 doublePoint(EcPoint3 p, BigInteger a, BigInteger modulus) {
        if (p.z.signum() == 0 || p.y.signum() == 0) {
            return INFINITY;
        }
        BigInteger xx = p.x.multiply(p.x).mod(modulus);
        BigInteger yy = p.y.multiply(p.y).mod(modulus);
        BigInteger yyyy = yy.multiply(yy).mod(modulus);
        BigInteger zz = p.z.multiply(p.z).mod(modulus);
        BigInteger xPlusYy = p.x.add(yy);
        BigInteger s = xPlusYy.multiply(xPlusYy).subtract(xx).subtract(yyyy).multiply(TWO).mod(modulus);
        BigInteger m = xx.multiply(THREE).add(a.multiply(zz).multiply(zz)).mod(modulus);
        BigInteger t = m.multiply(m).subtract(s.multiply(TWO)).mod(modulus);
        BigInteger y3 = m.multiply(s.subtract(t)).subtract(yyyy.multiply(EIGHT)).mod(modulus);
        BigInteger yPlusZ = p.y.add(p.z);
        BigInteger z3 = yPlusZ.multiply(yPlusZ).subtract(yy).subtract(zz).mod(modulus);
        return new EcPoint3(t, y3, z3);
    }

    /** p1 + p2, with the addition formulas "add-2007-bl"; equal points are doubled. */
    public static EcPoint3 addPoints(EcPoint3 p1, EcPoint3 p2, BigInteger a, BigInteger modulus) {
        if (p1.z.signum() == 0) {
            return p2;
        }
        if (p2.z.signum() == 0) {
            return p1;
        }
        BigInteger z1z1 = p1.z.multiply(p1.z).mod(modulus);
        BigInteger z2z2 = p2.z.multiply(p2.z).mod(modulus);
        BigInteger u1 = p1.x.multiply(z2z2).mod(modulus);
        BigInteger u2 = p2.x.multiply(z1z1).mod(modulus);
        BigInteger s1 = p1.y.multiply(p2.z).multiply(z2z2).mod(modulus);
        BigInteger s2 = p2.y.multiply(p1.z).multiply(z1z1).mod(modulus);
        if (u1.equals(u2)) {
            if (!s1.equals(s2)) {
                return INFINITY;
            }
            return doublePoint(p1, a, modulus);
        }
        BigInteger h = u2.subtract(u1).mod(modulus);
        BigInteger i = h.multiply(TWO).pow(2).mod(modulus);
        BigInteger j = h.multiply(i).mod(modulus);
        BigInteger r = s2.subtract(s1).multiply(TWO).mod(modulus);
        BigInteger v = u1.multiply(i).mod(modulus);
        BigInteger x3 = r.multiply(r).subtract(j).subtract(v.multiply(TWO)).mod(modulus);
        BigInteger y3 = r.multiply(v.subtract(x3)).subtract(s1.multiply(j).multiply(TWO)).mod(modulus);
        BigInteger z1PlusZ2 = p1.z.add(p2.z);
        BigInteger z3 = z1PlusZ2.multiply(z1PlusZ2).subtract(z1z1).subtract(z2z2).multiply(h).mod(modulus);
        return new EcPoint3(x3, y3, z3);
    }
}
