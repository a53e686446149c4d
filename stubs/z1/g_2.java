/*
 * Stand-in for androidx.loader's LoaderManager under its short name (the app's copy makes its loaders, a2.b, from
 * the id alone): b(id, args, callbacks) is initLoader, handed on to the served LoaderManager it wraps, with the
 * app's callbacks (loader.LoaderCallbacks) seen as the library's.
 */
package z1;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import loader.LoaderCallbacks;

public final class g_2 {
    public final LoaderManager real;

    public g_2(LoaderManager real) {
        this.real = real;
    }

    public a2.b b(int id, Bundle args, final LoaderCallbacks callbacks) {
        return (a2.b) real.initLoader(id, args, new LoaderManager.LoaderCallbacks<Object>() {
            @Override
            public Loader<Object> onCreateLoader(int loaderId, Bundle loaderArgs) {
                @SuppressWarnings("unchecked")
                Loader<Object> loader = (Loader<Object>) callbacks.onCreateLoader(loaderId);
                return loader;
            }

            @Override
            public void onLoadFinished(Loader<Object> loader, Object data) {
                callbacks.onLoadFinished((a2.b) loader, data);
            }

            @Override
            public void onLoaderReset(Loader<Object> loader) {
                callbacks.onLoaderReset((a2.b) loader);
            }
        });
    }
}
