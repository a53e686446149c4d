/*
 * Base fragment that starts the default cursor loader once the host activity is created, using id
 * LOADER_DEFAULT, empty arguments and this fragment as callbacks; subclasses supply the loader
 * callbacks. A failure from initLoader is logged and printed, not rethrown.
 */
package cn.talbetor.base;

import android.database.Cursor;
import android.os.Bundle;

import com.tellevo.file.ErrorLogger;

import androidx.loader.app.LoaderManager;

public abstract class LoaderCallbacksFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final int LOADER_DEFAULT = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoaderManager loaderManager = getLoaderManager();
        Bundle args = new Bundle();

        try {
            loaderManager.initLoader(LOADER_DEFAULT, args, this);
        } catch (Exception e) {
            ErrorLogger.log(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
