/*
 * View model with no state of its own; unlike PathViewModel, its onCleared override leaves the
 * base cleared flag untouched.
 */
package app.cache.scan;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

public final class StubViewModel extends BaseViewModel {
    public StubViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onInit() {
        throw null;
    }
}
