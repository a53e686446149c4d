// Stand-in for Tink's AesCtrHmacAeadParameters.Variant under the name the callers use (the app carries its own copy
// of Tink's key classes): how the output prefix of a key is made (STANDARD is Tink's TINK, LEGACY its CRUNCHY).
package aead;

public final class CtrHmacVariant {
    public static final CtrHmacVariant STANDARD = new CtrHmacVariant("TINK");
    public static final CtrHmacVariant LEGACY = new CtrHmacVariant("CRUNCHY");
    public static final CtrHmacVariant NO_PREFIX = new CtrHmacVariant("NO_PREFIX");

    private final String name;

    private CtrHmacVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
