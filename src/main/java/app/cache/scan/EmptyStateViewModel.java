/*
 * View model that only passes the application to its base class; resetting its state does nothing.
 */
package app.cache.scan;

import android.app.Application;

public final class EmptyStateViewModel extends BaseViewModel {
    public EmptyStateViewModel(Application application) {
        super(application);
        h00.k_2.f(application, "application");
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final void releaseResources() {
        throw null;
    }
}
