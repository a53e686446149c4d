/*
 * A view model whose load does nothing and which reports that it is neither searchable nor able to
 * navigate up.
 */
package app.filebrowser2;

import android.app.Application;

public final class AppViewModel extends BaseViewModel {

    public AppViewModel(Application application) {
        super(application);
    }

    @Override
    public final void loadFiles() {
    }

    @Override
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
