/*
 * View model that starts at the root path and navigates by launching a SuspendTask in its
 * view-model scope.
 */
package app.cache.scan;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import collections.ListSorter;

import app.coroutine.tasks.SuspendTask;

public final class RootViewModel extends BaseViewModel {
    public String currentPath = "/";
    /** Set by the folder listing (androidx.lifecycle.q_2 kind 27) with the folder's path. */
    public String currentName = "";
    /**
     * One shared state instance, applied by applyDefaultState; its arguments are passed through
     * unchanged.
     */
    public static final NotificationUpdater defaultState = new NotificationUpdater(true, true, true, true, true, true, true, true, true, true, true, true, false, false, 511984005);

    @Override public final void applyDefaultState()
    {
        setState(defaultState);
    }

    @Override public final void reload()
    {
        throw null;
    }

    public final void navigateTo(String toPath)
    {
        // currentPath is not changed here; only the launched task receives the target path.
        t00.d0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask(toPath, this, null, 28), 3);
    }

    /** Sorts a listing by the model's sort option; a null list stays as it is. */
    public final void sortList(List list) {
        if (list != null) {
            ListSorter.sortWith(list, sortOption);
        }
    }

    public RootViewModel(Application application) {
        super(application);
    }
}
