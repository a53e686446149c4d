/*
 * View model with no fields of its own; its onCleared override does nothing, so unlike in
 * PathViewModel the base cleared flag stays unset.
 */
package app.cache.scan;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderViewModel extends BaseViewModel {
    public PlaceholderViewModel(Application application) {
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
