/*
 * Small value whose kind tells its uses apart; the runtime-record wrapper keeps one as its initial
 * state.
 */
package app.callbacks;

public final class DatabaseDelegate {
    public final int kind;

    public DatabaseDelegate(int kind) {
        this.kind = kind;
    }
}
