package app.locks;

/**
 * Holds a player's wake or Wi-Fi lock manager, so a release can be handed to a background thread
 * together with the manager it acts on.
 */
public final class LockHolder {
    public Object lockManager;

    public LockHolder(Object lockManager) {
        this.lockManager = lockManager;
    }
}
