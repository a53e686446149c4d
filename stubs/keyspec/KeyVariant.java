// Stands in for the Variant of Tink's AesCmacParameters and HmacParameters under a renamed name:
// how the tag is prefixed. CMAC_PADDED and HMAC_PADDED are the legacy variants, whose input gets a
// zero byte appended.
package keyspec;

public final class KeyVariant {
    public static final KeyVariant TINK = new KeyVariant("TINK");
    public static final KeyVariant CRUNCHY = new KeyVariant("CRUNCHY");
    public static final KeyVariant LEGACY = new KeyVariant("LEGACY");
    public static final KeyVariant CMAC_PADDED = LEGACY;
    public static final KeyVariant HMAC_PADDED = LEGACY;
    public static final KeyVariant NO_PREFIX = new KeyVariant("NO_PREFIX");

    private final String name;

    private KeyVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
