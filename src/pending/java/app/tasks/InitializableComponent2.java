/*
 * Base for components counted by a TransparentActAdapter: construction raises its
 * registeredComponentCount, and initialize runs the subclass hook. The component counts as
 * initialized only when doInitialize returns false, which also raises initializedComponentCount
 * atomically. A true result leaves it uninitialized, so initialize may be called again, and
 * checkInitialized keeps throwing until then.
 */
package app.tasks;

import app.playback.PlayerWrapperBase;

public abstract class InitializableComponent2 extends PlayerWrapperBase {
    public boolean initialized;

    public InitializableComponent2(TransparentActAdapter transparentActAdapter) {
        super(transparentActAdapter);
        ((TransparentActAdapter) this.target).registeredComponentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!this.doInitialize()) {
            ((TransparentActAdapter) this.target).initializedComponentCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean doInitialize();
}
