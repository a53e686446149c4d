// Stand-in for Tink's AesGcmSivParameters.Variant under the name the callers use (the app carries its own copy
// of Tink's key classes): how the output prefix of a key is made.
package aead;

public final class AesGcmSivVariant {
    public static final AesGcmSivVariant TINK = new AesGcmSivVariant("TINK");
    public static final AesGcmSivVariant CRUNCHY = new AesGcmSivVariant("CRUNCHY");
    public static final AesGcmSivVariant NO_PREFIX = new AesGcmSivVariant("NO_PREFIX");

    private final String name;

    private AesGcmSivVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
