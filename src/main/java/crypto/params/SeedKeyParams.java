/*
 * Holds key parameters together with a height and a public and a secret seed. Each seed passes
 * through ByteWordUtils.copy before it is stored, and the height is kept without checks.
 */
package crypto.params;

import app.bytes.ByteWordUtils;

public final class SeedKeyParams
        implements org.bouncycastle.crypto.h_2 {
    public final KeyBytes params;
    public final int height;
    public final byte[] secretSeed;
    public final byte[] publicSeed;

    /**
     * The constructor takes publicSeed before secretSeed, which is not the order of the field
     * declarations.
     */
    public SeedKeyParams(
            final KeyBytes params,
            final int height,
            final byte[] publicSeed,
            final byte[] secretSeed
    ) {
        this.params = params;
        this.publicSeed = ByteWordUtils.copy(publicSeed);
        this.height = height;
        this.secretSeed = ByteWordUtils.copy(secretSeed);
    }
}
