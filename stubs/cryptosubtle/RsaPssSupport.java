// Stand-in for Tink's RSA-PSS helper tables under a readable name (the app carries its own copy of Tink): the
// lookup from key parameter hashes to subtle hash types, and the suffixes.
package cryptosubtle;

public final class RsaPssSupport {
    public static final NameMap<HashType> hashTypes = new NameMap<>(HashType.class);
    public static final byte[] emptySuffix = new byte[0];
    public static final byte[] legacySuffix = new byte[] {0};

    private RsaPssSupport() {
    }
}
