// Stand-in for androidx.loader's LoaderManagerImpl under the name the callers use: hands initLoader and
// restartLoader on to the real LoaderManager, with the app's callbacks (loader made from the id) adapted to it.
package loader;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public class LoaderManagerImpl {
    public final LoaderManager manager;

    public LoaderManagerImpl(LoaderManager manager) {
        this.manager = manager;
    }

    public Loader initLoader(int id, Bundle args, LoaderCallbacks callbacks) {
        return manager.initLoader(id, args, adapt(callbacks));
    }

    public Loader restartLoader(int id, Bundle args, LoaderCallbacks callbacks) {
        return manager.restartLoader(id, args, adapt(callbacks));
    }

    static LoaderManager.LoaderCallbacks<Object> adapt(LoaderCallbacks callbacks) {
        return new LoaderManager.LoaderCallbacks<Object>() {
            @Override
            public Loader<Object> onCreateLoader(int id, Bundle args) {
                return (Loader<Object>) callbacks.onCreateLoader(id);
            }

            @Override
            public void onLoadFinished(Loader<Object> loader, Object data) {
                callbacks.onLoadFinished((a2.b) loader, data);
            }

            @Override
            public void onLoaderReset(Loader<Object> loader) {
                callbacks.onLoaderReset((a2.b) loader);
            }
        };
    }
}
