/*
 * A legacy KMS envelope AEAD key (the app's copy of Tink's LegacyKmsEnvelopeAeadKey): its
 * parameters (b, h0) and the id (d). f checks that an id is given exactly when the variant puts a
 * prefix (TINK).
 */
package wm;

import java.security.GeneralSecurityException;

public final class g0_2 extends vm.n_2 {
    public final h0 b;
    public final Integer d;

    private g0_2(h0 parameters, Integer idRequirement) {
        this.b = parameters;
        this.d = idRequirement;
    }

    public static g0_2 f(h0 parameters, Integer idRequirement) throws GeneralSecurityException {
        if ((parameters.a == n_2.w) != (idRequirement != null)) {
            throw new GeneralSecurityException("idRequirement must be given exactly for the TINK variant, got " + idRequirement);
        }
        return new g0_2(parameters, idRequirement);
    }
}
