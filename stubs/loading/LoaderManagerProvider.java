// Stand-in for androidx.loader's LoaderManager.getInstance under the name the loading callers use: the loader
// manager of a fragment or activity; startLoader hands initLoader on to the real one with the given callbacks
// (a real LoaderManager.LoaderCallbacks).
package loading;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

public final class LoaderManagerProvider {
    public final LoaderManager manager;

    public LoaderManagerProvider(LoaderManager manager) {
        this.manager = manager;
    }

    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManagerProvider of(T owner) {
        return new LoaderManagerProvider(LoaderManager.getInstance(owner));
    }

    public void startLoader(int id, Object callbacks) {
        manager.initLoader(id, null, (LoaderManager.LoaderCallbacks) callbacks);
    }
}
