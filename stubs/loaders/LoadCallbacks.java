// Stand-in for androidx.loader's LoaderManager.LoaderCallbacks under the name the callers use: makes the
// loader for an id and is told its results. A screen that has no loader of its own makes none (null).
// The same interface as loader.LoaderCallbacks (the app's copy, loader a2.b made from the id alone): the
// loader manager's calls are handed on to those.
package loaders;

import android.os.Bundle;

import androidx.loader.content.Loader;

public interface LoadCallbacks extends loader.LoaderCallbacks {
    @Override
    default a2.b onCreateLoader(int id) {
        return null;
    }

    default Loader onCreateLoader(int id, Bundle args) {
        return onCreateLoader(id);
    }

    default void onLoadFinished(Loader loader, Object data) {
        if (loader instanceof a2.b) {
            onLoadFinished((a2.b) loader, data);
        }
    }

    default void onLoaderReset(Loader loader) {
        if (loader instanceof a2.b) {
            onLoaderReset((a2.b) loader);
        }
    }
}
