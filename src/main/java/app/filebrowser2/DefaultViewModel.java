/*
 * Minimal concrete view model: it answers false for upward navigation and search and gives refresh
 * an empty body.
 */
package app.filebrowser2;

import android.app.Application;

public final class DefaultViewModel extends BaseViewModel {
    public DefaultViewModel(Application application) {
        super(application);
    }

    @Override
    public boolean canNavigateUp() {
        return false;
    }

    @Override
    public final void loadFiles() {
        throw null;
    }

    @Override
    public boolean isSearchable() {
        return false;
    }

    @Override
    public final void refresh() {
    }
}
