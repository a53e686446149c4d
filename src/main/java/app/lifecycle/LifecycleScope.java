package app.lifecycle;

/**
 * The scope taken from a fragment's lifecycle; target is what a scoped subscriber is bound to,
 * so the subscription ends with the lifecycle.
 */
public final class LifecycleScope {
    public final Object target;

    public LifecycleScope(Object target) {
        this.target = target;
    }
}
