/*
 * A lifecycle scope: scope is the dispose scope subscriptions are bound to, and closeables added
 * here belong to the same scope.
 */
package app.scope;

import java.util.concurrent.CopyOnWriteArrayList;

public class ScopeHolder extends m50.b {
    public final Object scope;
    public final CopyOnWriteArrayList<AutoCloseable> closeables = new CopyOnWriteArrayList<>();

    public ScopeHolder(Object scope) {
        super(scope);
        this.scope = scope;
    }

    public void add(AutoCloseable closeable) {
        closeables.add(closeable);
    }
}
