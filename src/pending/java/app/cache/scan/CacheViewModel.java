/*
 * Sets up a view model holding a file loader and restores the default scan options, together with
 * a loader config that hides hidden entries and lists both files and folders.
 */
package app.cache.scan;

import android.app.Application;

public final class CacheViewModel extends BaseViewModel {
    public final com.tellevo.file.loader.FileLoader loader;
    public static final ScanOptions DEFAULT_OPTIONS = new ScanOptions(
            true, true, true, true, true, true,
            true, true, true, true, true, true,
            false, false, 511984005);

    public CacheViewModel(Application application) {
        super(application);
        this.loader = new com.tellevo.file.loader.FileLoader();
        h00.k_2.f(application, "application");
        resetState();
    }

    @Override
    public final void resetState() {
        applyOptions(DEFAULT_OPTIONS);
        com.tellevo.file.loader.LoaderConfig config = new com.tellevo.file.loader.LoaderConfig();
        config.showHidden = false;
        config.showFiles = true;
        config.showFolders = true;
        loader.config = config;
    }

    @Override
    public final void releaseResources() {
        throw null;
    }
}
