/*
 * A base for key parameters that only records the deterministic flag given at construction.
 */
package crypto.params;

public abstract class KeyParamsBase implements org.bouncycastle.crypto.h_2 {
    public final boolean deterministic;

    public KeyParamsBase(
            final boolean deterministic
    ) {
        this.deterministic = deterministic;
    }
}
