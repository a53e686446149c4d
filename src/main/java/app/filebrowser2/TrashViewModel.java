/*
 * A BaseViewModel whose loadFiles does nothing. It reports that it cannot be searched and cannot
 * navigate up.
 */
package app.filebrowser2;

import android.app.Application;

public final class TrashViewModel extends BaseViewModel {
    public TrashViewModel(Application application) {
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
