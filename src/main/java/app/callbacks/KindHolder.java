/*
 * Empty value object marked with a kind; the database holder keeps one as its extra.
 */
package app.callbacks;

public final class KindHolder {
    public final int kind;

    public KindHolder(int kind) {
        this.kind = kind;
    }
}
