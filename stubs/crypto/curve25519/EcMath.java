/*
 * Stand-in for Tink's EllipticCurvesUtil.checkPointOnCurve under the name the callers use: throws
 * GeneralSecurityException unless the point lies on the curve; hands on to Tink.
 */
package crypto.curve25519;

import com.google.crypto.tink.internal.EllipticCurvesUtil;
import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class EcMath {
    private EcMath() {
    }

    public static void checkOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        EllipticCurvesUtil.checkPointOnCurve(point, curve);
    }
}
