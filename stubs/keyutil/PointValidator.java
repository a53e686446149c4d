/*
 * Stand-in for Tink's elliptic-curve point check under the name the key builder uses: hands on to
 * com.google.crypto.tink.internal.EllipticCurvesUtil.checkPointOnCurve.
 */
package keyutil;

import com.google.crypto.tink.internal.EllipticCurvesUtil;
import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class PointValidator {
    private PointValidator() {
    }

    public static void checkOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        EllipticCurvesUtil.checkPointOnCurve(point, curve);
    }
}
