// Stand-in for Tink's EllipticCurves.CurveType under a readable package (the app carries its own copy of Tink).
package cryptosubtle;

import com.google.crypto.tink.subtle.EllipticCurves;

public enum CurveType {
    NIST_P256, NIST_P384, NIST_P521;

    /** The served Tink curve type of the same name. */
    public EllipticCurves.CurveType served() {
        return EllipticCurves.CurveType.valueOf(name());
    }
}
