/*
 * How the output prefix of an ECDSA key is made (the app's copy of Tink's
 * EcdsaParameters.Variant): no prefix, the key id prefix (PREFIXED and ALT_PREFIXED), or the
 * secondary id prefix.
 */
package misc;

public final class EcdsaVariant {
    public static final EcdsaVariant PREFIXED = new EcdsaVariant("TINK");
    public static final EcdsaVariant ALT_PREFIXED = new EcdsaVariant("CRUNCHY");
    public static final EcdsaVariant SECONDARY_PREFIXED = new EcdsaVariant("LEGACY");
    public static final EcdsaVariant NO_PREFIX = new EcdsaVariant("NO_PREFIX");
    // The same variants under Tink's names, as app.core.DataHolder calls them.
    public static final EcdsaVariant STANDARD = PREFIXED;
    public static final EcdsaVariant CRUNCHY = ALT_PREFIXED;
    public static final EcdsaVariant LEGACY = SECONDARY_PREFIXED;

    private final String name;

    private EcdsaVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
