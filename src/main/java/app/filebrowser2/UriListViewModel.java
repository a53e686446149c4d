package app.filebrowser2;

import android.app.Application;

/**
 * A browser view model over a list of content uris: the sort menu only rebuilds its sorter, a tap
 * on a folder shows the property dialog of its uri, and a tap on a file opens it. It loads no
 * listing of its own.
 */
public final class UriListViewModel extends FileInfoViewModel {
    public UriListViewModel(Application application) {
        super(application);
    }

    @Override
    public final void loadFiles() {
    }

    @Override
    public final void refresh() {
        loadFiles();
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
