/*
 * Request-tracking activity that also starts a Cursor loader with id LOADER_ID through
 * LoaderManager, leaving the LoaderCallbacks to the subclass. onCreate starts the loader, restores
 * the pending request list and fetches the AppRequestManager. It then registers this activity
 * again as listener for every restored request. Each callback removes its request from the list,
 * then reports errors through onRequestResult and success through onRequestSuccess.
 */
package com.tellevo.base;

import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.requestmanager.RequestListener;
import com.tellevo.datadroid.requestmanager.RequestManager;
import com.tellevo.file.AppLog;
import com.tellevo.file.AppRequestManager;

import java.util.ArrayList;

public abstract class RequestLoaderActivity
        extends BaseActivity
        implements RequestListener, LoaderManager.LoaderCallbacks<Cursor> {
    public static final int LOADER_ID = 0x00;
    public static final String REQUEST_LIST_KEY = "savedRequestList";

    public AppRequestManager requestManager;
    public ArrayList<Request> requests = new ArrayList<>();

    public void addRequest(Request request) {
        requestManager.execute(request, this);
        requests.add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoaderManager manager = LoaderManager.getInstance(this);
        Bundle args = new Bundle();
        try {
            // An empty args bundle is passed. If initLoader throws, the error is logged and
            // onCreate carries on without the loader.
            manager.initLoader(LOADER_ID, args, this);
        } catch (Exception e) {
            AppLog.logError(e);
            e.printStackTrace();

        }
        if (savedInstanceState != null) {
            requests = savedInstanceState.getParcelableArrayList(REQUEST_LIST_KEY);
        }
        // Assigned after the restore, so addRequest only works once onCreate has run.
        requestManager = AppRequestManager.from(this);
        // Restored requests still in flight report to this instance; addListener skips finished ones.
        for (Request request : requests) {
            requestManager.addListener(request, this);
        }
    }

    @Override
    public void onRequestConnectionError(Request request, int statusCode) {
        requests.remove(request);
        // Connection errors pass the status code with no result data, while the custom and data
        // error paths report -1 as the code.
        onRequestResult(request, null, statusCode);
    }

    @Override
    public void onRequestCustomError(Request request, Bundle resultData) {
        requests.remove(request);
        onRequestResult(request, resultData, -1);
    }

    @Override
    public void onRequestDataError(Request request) {
        requests.remove(request);
        onRequestResult(request, null, -1);
    }

    @Override
    public void onRequestFinished(Request request, Bundle resultData) {
        // Removal comes before the success callback, as on the error paths, so the list holds only
        // requests still running.
        requests.remove(request);
        onRequestSuccess(request, resultData);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        super.onSaveInstanceState(outState);

        // Stored under REQUEST_LIST_KEY for the restore and re-registration loop in onCreate.
        outState.putParcelableArrayList(REQUEST_LIST_KEY, requests);

    }

    public abstract void onRequestSuccess(Request request, Bundle resultData);

    public abstract void onRequestResult(Request request, Bundle resultData, int statusCode);
}
