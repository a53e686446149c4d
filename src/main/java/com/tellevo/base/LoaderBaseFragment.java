/*
 * Starts loader 0 with an empty bundle and this fragment as its callbacks once the activity is
 * created; if starting throws, the exception goes to CrashHandler.reportToCrashlytics and is
 * printed rather than thrown.
 */
package com.tellevo.base;

import android.os.Bundle;

import com.tellevo.file.CrashHandler;

import loader.LoaderCallbacks;
import loader.LoaderManagerImpl;
import loader.LoaderManagerProvider;

public abstract class LoaderBaseFragment extends BaseFragment implements LoaderCallbacks {

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LoaderManagerImpl loaderManager = LoaderManagerProvider.getLoaderManager(this);

        Bundle bundle = new Bundle();

        try {
            loaderManager.initLoader(0, bundle, this);
        } catch (Exception e) {
            CrashHandler.reportToCrashlytics(e);
            e.printStackTrace();
        }
    }
}
