package c80;

import androidx.lifecycle.Lifecycle;

import app.fileops.DisposableTracker;

/**
 * The scope that ends a subscription with a lifecycle: the tracker's target is the lifecycle's
 * AutoDispose scope (a gz.a_2), as c80.d_2.o builds it.
 */
public final class NetworkTypeFormatter {
    private NetworkTypeFormatter() {
    }

    public static DisposableTracker scopeOf(Lifecycle lifecycle) {
        return new DisposableTracker(d_2.o(lifecycle).a);
    }
}
