package app.filebrowser2;

import android.app.Application;

import sync.SyncRepository;

/**
 * loadFiles is empty and repository is never assigned here, so this model loads nothing itself.
 */
public final class SyncViewModel extends BaseViewModel {
    public SyncRepository repository;

    public SyncViewModel(Application application) {
        super(application);
        g00.k_2.f(application, "application");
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
