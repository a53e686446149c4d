/*
 * View model that opens a path inside the current item: it stores the path and launches a
 * SuspendTask in its view-model scope.
 */
package app.cache.scan;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import cn.talbetor.greendao.FileItem;

import app.coroutine.tasks.SuspendTask;

public final class InnerPathViewModel extends BaseViewModel {
    public String innerPath = "";
    public final FileItem currentItem = new FileItem();
    /**
     * Shared default state, applied by applyDefaultState; the same instance is reused on every
     * call.
     */
    public static final NotificationUpdater defaultState = new NotificationUpdater(false, false, true, false, false, false, false, false, false, false, false, false, false, false, 535098853);

    @Override public final void applyDefaultState()
    {
        setState(defaultState);
    }

    @Override public final void reload()
    {
        throw null;
    }

    public final void openInnerPath(String innerPath)
    {
        // The path is stored before the task starts, so innerPath already holds the new value
        // while the task runs.
        this.innerPath = innerPath;
        t00.d0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask(this, innerPath, null, 29), 3);
    }

    public InnerPathViewModel(Application application) {
        super(application);
    }
}
