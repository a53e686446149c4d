// Stand-in for androidx.loader's LoaderManager under the name the callers use: the loader manager of an
// activity; start hands initLoader on to the real one when the callbacks make a loader for the id.
package loaders;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public class LoadManager {
    public final LoaderManager manager;

    public LoadManager(LoaderManager manager) {
        this.manager = manager;
    }

    public static LoadManager of(FragmentActivity activity) {
        return new LoadManager(LoaderManager.getInstance(activity));
    }

    public void start(int id, Bundle args, LoadCallbacks callbacks) {
        Loader first = callbacks.onCreateLoader(id, args);
        if (first == null) {
            return;
        }
        manager.initLoader(id, args, new LoaderManager.LoaderCallbacks<Object>() {
            boolean used;

            @Override
            public Loader<Object> onCreateLoader(int loaderId, Bundle loaderArgs) {
                if (!used) {
                    used = true;
                    return first;
                }
                return callbacks.onCreateLoader(loaderId, loaderArgs);
            }

            @Override
            public void onLoadFinished(Loader<Object> loader, Object data) {
                callbacks.onLoadFinished(loader, data);
            }

            @Override
            public void onLoaderReset(Loader<Object> loader) {
                callbacks.onLoaderReset(loader);
            }
        });
    }
}
