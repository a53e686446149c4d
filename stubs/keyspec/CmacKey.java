// Stands in for Tink's AesCmacKey under a renamed name: parameters, key bytes and output prefix.
package keyspec;

import keyset.KeyObject;

public final class CmacKey extends KeyObject {
    public final CmacParameters parameters;
    public final byte[] keyBytes;
    public final OutputPrefix outputPrefix;

    public CmacKey(CmacParameters parameters, byte[] keyBytes, OutputPrefix outputPrefix) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
    }
}
