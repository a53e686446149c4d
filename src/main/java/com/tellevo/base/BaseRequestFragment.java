/*
 * Fragment base that sends requests to the request service and runs loader 0: sent requests are
 * kept until they end (and across recreation); errors reach onRequestError, and the loader is
 * started once the activity exists, through the fragment's a2.b loader callbacks.
 */
package com.tellevo.base;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.requestmanager.RequestListener;

import java.util.ArrayList;

import app.util3.RequestManagerHolder;

import loader.LoaderCallbacks;

import loaders.LoadManager;

public abstract class BaseRequestFragment extends TrackedFragment implements RequestListener, LoaderCallbacks {
    /** The requests sent and not yet ended. */
    public ArrayList requestList = new ArrayList();

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ArrayList saved = savedInstanceState.getParcelableArrayList("savedStateRequestList");
            if (saved != null) {
                this.requestList = saved;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader failures are printed and swallowed so the screen still comes up.
        try {
            new LoadManager(LoaderManager.getInstance(this)).start(0, new Bundle(), new BaseActivity2.LoaderBridge(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("savedStateRequestList", this.requestList);
    }

    /** Sends the request with this fragment as listener and keeps it until it ends. */
    public void launchRequest(Request request) {
        RequestManagerHolder.requestManager.sendRequest(request, this);
        this.requestList.add(request);
    }

    /** The loader for the id; a fragment without a loader makes none. */
    @Override // loader.LoaderCallbacks
    public a2.b onCreateLoader(int id) {
        return null;
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestFinished(Request request, Bundle resultData) {
        this.requestList.remove(request);
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestConnectionError(Request request, int statusCode) {
        this.requestList.remove(request);
        onRequestError(request, null, statusCode);
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestDataError(Request request) {
        this.requestList.remove(request);
        onRequestError(request, null, -1);
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestCustomError(Request request, Bundle resultData) {
        this.requestList.remove(request);
        onRequestError(request, resultData, -1);
    }

    /** A request ended in an error (the status code of a connection error, -1 otherwise). */
    public void onRequestError(Request request, Bundle resultData, int errorCode) {
    }

    /** A request was dropped without a result. */
    public void onRequestCancelled() {
    }
}
