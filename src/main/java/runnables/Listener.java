package runnables;

/**
 * A listener told apart by kind, with the object that owns it (app.filebrowser3.MlKitInitializer
 * registers kind 5 with itself as owner). The callers only build and register it.
 */
public final class Listener {
    public final int kind;
    public final Object owner;

    public Listener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
