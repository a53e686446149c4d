/*
 * A Drive file model that does no loading of its own: loadFiles only posts the shared
 * defaultState. The model reports that it is neither searchable nor able to navigate up.
 */
package app.filebrowser2;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DriveViewModel extends FileInfoViewModel {
    /**
     * Shared feature set, also posted by FilteredFolderLoader after each filtered load.
     */
    public static final FeatureSet defaultState = new FeatureSet(false, false, true, true, false, false, false, false,
            true, false, false, false, false, false, 512000385);
    public FileScanner fileLoader;
    /**
     * Single-thread executor created together with the model.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DriveViewModel(Application application) {
        super(application);
    }

    @Override
    public final void loadFiles() {
        postFeature(defaultState);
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
