package app.filebrowser2;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.tasks.SuspendTask;

import sync.SyncRepository;

/**
 * loadFiles is empty and repository is never assigned here; loadPath loads a folder through it.
 */
public final class SyncViewModel extends BaseViewModel {
    public SyncRepository repository;

    public SyncViewModel(Application application) {
        super(application);
        g00.k_2.f(application, "application");
    }

    /**
     * Loads the server folder at path (null: the root) in the view model's scope and posts it to
     * folderLiveData (SuspendTask kind 26).
     */
    public final void loadPath(String path) {
        t00.d0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask(path, this, null, 26), 3);
    }

    @Override // vfolder.BaseViewModel
    public final void loadFiles() {
    }

    @Override // vfolder.BaseViewModel
    public final void refresh() {
        throw null;
    }

    @Override
    public boolean isSearchable() {
        return false;
    }

    @Override
    public boolean canNavigateUp() {
        return false;
    }
}
