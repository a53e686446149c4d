// Stand-in for androidx.loader's LoaderManager.LoaderCallbacks under the name the callers use (the app's copy
// names the loader a2.b and makes it from the id alone). Some implementers take the loader as loading.Loader;
// the a2.b callbacks hand such a loader on to those.
package loader;

public interface LoaderCallbacks {
    a2.b onCreateLoader(int id);

    default void onLoadFinished(a2.b loader, Object data) {
        if (loader instanceof loading.Loader) {
            onLoadFinished((loading.Loader) loader, data);
        }
    }

    default void onLoadFinished(loading.Loader loader, Object data) {
    }

    default void onLoaderReset(a2.b loader) {
        if (loader instanceof loading.Loader) {
            onLoaderReset((loading.Loader) loader);
        }
    }

    default void onLoaderReset(loading.Loader loader) {
    }
}
