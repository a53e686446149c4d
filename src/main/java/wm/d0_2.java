/*
 * A legacy KMS AEAD key (the app's copy of Tink's LegacyKmsAeadKey): its parameters (b, the KMS
 * key URI and variant) and the id (d). f checks that an id is given exactly when the variant puts
 * a prefix (TINK).
 */
package wm;

import java.security.GeneralSecurityException;

public final class d0_2 extends vm.n_2 {
    public final e0_2 b;
    public final Integer d;

    private d0_2(e0_2 parameters, Integer idRequirement) {
        this.b = parameters;
        this.d = idRequirement;
    }

    public static d0_2 f(e0_2 parameters, Integer idRequirement) throws GeneralSecurityException {
        if ((parameters.b == n_2.w) != (idRequirement != null)) {
            throw new GeneralSecurityException("idRequirement must be given exactly for the TINK variant, got " + idRequirement);
        }
        return new d0_2(parameters, idRequirement);
    }
}
