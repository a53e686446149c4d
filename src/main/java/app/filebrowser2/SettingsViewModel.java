/*
 * A view model that posts the default FeatureSet and sets load options on its own FileItemFactory.
 * It reports that it is not searchable and cannot navigate up.
 */
package app.filebrowser2;

import android.app.Application;

import com.tellevo.file.loader.LoadOptions;

public final class SettingsViewModel extends BaseViewModel {
    public static final FeatureSet DEFAULT_SETTINGS = new FeatureSet(true, true, true, true, true, true, true, true, true, true, true, true, false, false, 511984005);
    public final com.tellevo.file.loader.FileItemFactory loader;

    public SettingsViewModel(Application application) {
        super(application);
        this.loader = new com.tellevo.file.loader.FileItemFactory();
        g00.k_2.f(application, "application");
        // loadFiles writes to this.loader, so the loader has to be assigned before this call.
        loadFiles();
    }

    @Override // vfolder.BaseViewModel
    public final void loadFiles() {
        postFeature(DEFAULT_SETTINGS);
        // Turns thumbnails off, icons on and sorting by name on. Each call replaces any earlier
        // options with a fresh LoadOptions.
        LoadOptions loadOptions = new LoadOptions();
        loadOptions.enableThumbnails = false;
        loadOptions.enableIcons = true;
        loadOptions.sortByName = true;
        this.loader.options = loadOptions;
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
