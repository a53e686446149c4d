// Stands in for Tink's AesCmacParameters under a renamed name: key size in bytes and variant.
package keyspec;

import keyset.KeyParams;

public final class CmacParameters extends KeyParams {
    public final int keySize;
    public final KeyVariant variant;

    public CmacParameters(int keySize, KeyVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
