// Stand-in for androidx.loader's LoaderManager.getInstance under the name the callers use: the loader manager
// of a fragment, handed on to the real one.
package loader;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

public final class LoaderManagerProvider {
    private LoaderManagerProvider() {
    }

    public static LoaderManagerImpl getLoaderManager(Fragment fragment) {
        return new LoaderManagerImpl(LoaderManager.getInstance(fragment));
    }
}
