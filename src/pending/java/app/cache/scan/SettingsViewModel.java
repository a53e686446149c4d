/*
 * View model that only carries a public list adapter field, which nothing here assigns; its empty
 * onCleared override means the base cleared flag is never set.
 */
package app.cache.scan;

import android.app.Application;

import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends BaseViewModel {
    public ListAdapter adapter;

    public SettingsViewModel(Application application) {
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
