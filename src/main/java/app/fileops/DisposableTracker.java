package app.fileops;

/**
 * Ties a subscription to a lifecycle: target is the scope that ends the subscription when the
 * lifecycle it was made for is destroyed.
 */
public final class DisposableTracker {
    public final Object target;

    public DisposableTracker(Object target) {
        this.target = target;
    }
}
