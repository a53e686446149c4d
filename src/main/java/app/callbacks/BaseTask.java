/*
 * Two-slot holder whose kind tells its uses apart; first and second hold what the kind needs
 * (for createMaps, two maps).
 */
package app.callbacks;

public final class BaseTask {
    public final int kind;
    public Object first;
    public Object second;

    public BaseTask(int kind) {
        this.kind = kind;
    }

    public BaseTask(int kind, boolean unused) {
        this.kind = kind;
    }
}
