/*
 * Start-up work of a screen, picked by kind and done for its owner. Snakehead makes one (kind 9)
 * while it is constructed and keeps no reference to it.
 */
package startup;

public final class StartupTask {
    public final int kind;
    public final Object owner;

    public StartupTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
