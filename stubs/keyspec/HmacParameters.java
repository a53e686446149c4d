// Stands in for Tink's HmacParameters under a renamed name: hash type and variant.
package keyspec;

import keyset.KeyParams;

public final class HmacParameters extends KeyParams {
    public final Object hashType;
    public final KeyVariant variant;

    public HmacParameters(Object hashType, KeyVariant variant) {
        this.hashType = hashType;
        this.variant = variant;
    }
}
