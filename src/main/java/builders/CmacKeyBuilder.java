// Tink's AesCmacKey.Builder in the app's copy of Tink's key classes: collects the parameters, the key material and
// the id requirement, then build() checks them and makes the key.
package builders;

import java.security.GeneralSecurityException;

import mac.CmacKey;
import mac.CmacParams;
import mac.KeyBytes;

public final class CmacKeyBuilder {
    public final int kind;
    public Object parameters;
    public Object keyMaterial;
    public Integer idRequirement;

    public CmacKeyBuilder(char marker, int kind) {
        this.kind = kind;
    }

    public CmacKey build() throws GeneralSecurityException {
        if (parameters == null || keyMaterial == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        CmacParams params = (CmacParams) parameters;
        boolean needsId = params.variant != mac.CmacVariant.NO_PREFIX;
        if (needsId && idRequirement == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!needsId && idRequirement != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        return new CmacKey(params, new KeyBytes(keyMaterial), idRequirement);
    }
}
