package app.fileops;

/**
 * Holds the scope made from a lifecycle; an observer wrapped with it is disposed when that scope
 * ends.
 */
public final class LifecycleScopeHolder {
    public final Object scope;

    public LifecycleScopeHolder(Object scope) {
        this.scope = scope;
    }
}
