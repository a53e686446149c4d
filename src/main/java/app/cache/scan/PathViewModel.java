/*
 * Abstract base for view models that decide per path whether it is allowed; clearing only sets the
 * cleared flag inherited from the base class.
 */
package app.cache.scan;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

public abstract class PathViewModel extends BaseViewModel {
    public PathViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public abstract boolean isPathAllowed(String str);

    @Override
    public void onCleared() {
        this.cleared = true;
    }
}
