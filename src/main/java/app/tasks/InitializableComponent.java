/*
 * Base for one-shot setup on a shared adapter: construction counts the component as pending on the
 * target, initialize runs the subclass hook once, and assertInitialized guards later use.
 */
package app.tasks;

public abstract class InitializableComponent extends SubsystemBase {
    public boolean initialized;

    public abstract boolean tryInitialize();

    public final void assertInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        // A second call throws; otherwise only a false result from tryInitialize bumps the
        // adapter's initCount and sets the flag, while true leaves the component uninitialized.
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!tryInitialize()) {
            ((TransparentActAdapter) this.target).initCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public InitializableComponent(TransparentActAdapter transparentActAdapter) {
        super(transparentActAdapter);
        TransparentActAdapter transparentActAdapter2 = (TransparentActAdapter) this.target;
        transparentActAdapter2.pendingCount++;
    }
}
