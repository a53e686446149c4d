/*
 * Base activity that starts the default cursor loader and tracks background requests run through
 * FishRequestManager. onCreate starts the loader, restores the pending request list saved by
 * onSaveInstanceState, and re-registers this activity as listener for requests still in progress.
 * Each listener callback drops the request from the list and forwards to the abstract
 * onRequestSuccess or onRequestFailed.
 */
package cn.talbetor.base;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.ErrorLogger;
import com.tellevo.file.FishRequestManager;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.RequestManager;

import java.util.ArrayList;

import androidx.loader.app.LoaderManager;

public abstract class RequestLoaderBaseActivity extends FragmentActivity implements RequestManager.RequestListener, LoaderManager.LoaderCallbacks<Cursor> {

    private static final String SAVED_REQUEST_LIST = "savedRequestList";
    private FishRequestManager mReqManager;
    private static final int DEFAULT_LOADER_ID = 0;

    private ArrayList<Request> mReqList;

    /**
     * Relies on onCreate having set mReqManager and mReqList, so it must only be called after
     * onCreate.
     */
    public void launchRequest(Request request) {

        mReqManager.execute(request, this);
        mReqList.add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoaderManager loaderManager = LoaderManager.getInstance(this);

        if (loaderManager != null) {
            Bundle args = new Bundle();
            try {
                // Loader id 0 with empty args. Exceptions are logged and printed, so the request
                // setup below still runs.
                loaderManager.initLoader(DEFAULT_LOADER_ID, args, this);
            } catch (Exception e) {
                ErrorLogger.log(e);
                e.printStackTrace();
            }
        }
        if (savedInstanceState != null) {
            mReqList = savedInstanceState.getParcelableArrayList(SAVED_REQUEST_LIST);
        } else {
            mReqList = new ArrayList<Request>();
        }
        mReqManager = FishRequestManager.from(this);
        // Requests that the manager still reports as in progress get this activity attached as
        // their listener again.
        for (Request request : mReqList) {
            if (mReqManager.isRequestInProgress(request)) {
                mReqManager.addRequestListener(this, request);
            }
        }
    }


    public abstract void onRequestFailed(Request request, Bundle resultData, int errorCode);
    /**
     * 请求成功
     */
    abstract public void onRequestSuccess(Request request, Bundle resultData);

    @Override
    public void onRequestConnectionError(Request request, int statusCode) {
        if (mReqList.contains(request)) {
            mReqList.remove(request);
        }
        // Connection errors forward the status code. The custom and data error paths report -1,
        // and only custom errors carry result data.
        onRequestFailed(request, null, statusCode);
    }

    @Override
    public void onRequestCustomError(Request request, Bundle resultData) {
        if (mReqList.contains(request)) {
            mReqList.remove(request);
        }
        onRequestFailed(request, resultData, -1);

    }

    @Override
    public void onRequestDataError(Request request) {
        if (mReqList.contains(request)) {
            mReqList.remove(request);
        }
        onRequestFailed(request, null, -1);
    }

    @Override
    public void onRequestFinished(Request request, Bundle resultData) {
        if (mReqList.contains(request)) {
            mReqList.remove(request);
        }
        // Removal comes before the callback, so onRequestSuccess can relaunch the same request and
        // have it tracked again.
        onRequestSuccess(request, resultData);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(SAVED_REQUEST_LIST, mReqList);
    }
}
