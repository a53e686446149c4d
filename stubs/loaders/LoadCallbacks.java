// Stand-in for androidx.loader's LoaderManager.LoaderCallbacks under the name the callers use: makes the
// loader for an id and is told its results. A screen that has no loader of its own makes none (null).
package loaders;

import android.os.Bundle;

import androidx.loader.content.Loader;

public interface LoadCallbacks {
    default Loader onCreateLoader(int id, Bundle args) {
        return null;
    }

    default void onLoadFinished(Loader loader, Object data) {
    }

    default void onLoaderReset(Loader loader) {
    }
}
