// Stand-in for Tink's EllipticCurves / subtle.Bytes helpers under a readable name (the app carries its own copy
// of Tink): handed on to the served classes.
package cryptosubtle;

import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.EllipticCurves;
import java.security.GeneralSecurityException;
import java.security.spec.ECParameterSpec;

public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static ECParameterSpec curveSpec(CurveType curve) throws GeneralSecurityException {
        return EllipticCurves.getCurveSpec(curve.served());
    }

    public static byte[] concat(byte[] a, byte[] b) throws GeneralSecurityException {
        return Bytes.concat(a, b);
    }
}
