// Stand-in for Tink's EllipticCurves.EcdsaEncoding under a readable name (the app carries its own copy of Tink).
package cryptosubtle;

import com.google.crypto.tink.subtle.EllipticCurves;

public enum SignatureEncoding {
    IEEE_P1363, DER;

    /** The served Tink encoding of the same name. */
    public EllipticCurves.EcdsaEncoding served() {
        return EllipticCurves.EcdsaEncoding.valueOf(name());
    }
}
