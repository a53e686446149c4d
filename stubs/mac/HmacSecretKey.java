// Stand-in for Tink's HmacKey under the name the callers use (the app carries its own copy of Tink's key
// classes): the parameters, the secret key bytes and the id requirement.
package mac;

import bytes.Bytes;

public final class HmacSecretKey extends keyset.KeyObject {
    public final HmacParams parameters;
    public final KeyBytes keyBytes;
    public final Integer idRequirement;
    public final Bytes outputPrefix;

    public HmacSecretKey(HmacParams parameters, KeyBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
        this.outputPrefix = null;
    }

    public HmacSecretKey(HmacParams parameters, Object keyBytes, Bytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = new KeyBytes(keyBytes);
        this.idRequirement = idRequirement;
        this.outputPrefix = outputPrefix;
    }
}
