// Stand-in for Tink's AesCmacKey under the name the callers use (the app carries its own copy of Tink's key
// classes): the parameters, the secret key bytes and the id requirement.
package mac;

public final class CmacKey extends keyset.KeyObject {
    public final CmacParams parameters;
    public final KeyBytes keyBytes;
    public final Integer idRequirement;

    public CmacKey(CmacParams parameters, KeyBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
