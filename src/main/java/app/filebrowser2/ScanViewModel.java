/*
 * Bare view model over BaseViewModel: it passes the application to the base class, and its
 * onCreate does nothing.
 */
package app.filebrowser2;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class ScanViewModel extends BaseViewModel {
    public ScanViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void refresh() {
        throw null;
    }
}
