package app.util;

/**
 * An object to synchronize on; kind only tells the holders apart.
 */
public final class LockToken {
    public final int kind;

    public LockToken(int kind) {
        this.kind = kind;
    }
}
