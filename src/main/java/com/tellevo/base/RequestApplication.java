/*
 * Creates the single FileRequestManager at start-up and publishes it through RequestManagerHolder,
 * where RequestActivity reads it. It also tracks the requests the application launches itself:
 * each enters mRequestList in launchRequest and leaves on whichever of the four listener callbacks
 * reports its outcome.
 */
package com.tellevo.base;

import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.requestmanager.RequestListener;
import com.tellevo.file.FileRequestManager;

import app.core.MainApplication;

import java.util.ArrayList;

import app.util3.RequestManagerHolder;

public abstract class RequestApplication extends MainApplication implements RequestListener {
    protected ArrayList<Request> mRequestList;
    /**
     * After onCreate, the same instance as FileRequestManager.sInstance and
     * RequestManagerHolder.requestManager.
     */
    protected FileRequestManager mRequestManager;

    /**
     * Needs onCreate to have run; before that both fields are null and this throws
     * NullPointerException.
     */
    public void launchRequest(Request request) {
        this.mRequestManager.sendRequest(request, this);
        this.mRequestList.add(request);
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        this.mRequestList = new ArrayList<>();
        FileRequestManager manager;
        // Creates sInstance lazily under the class lock, so callers that take the same lock share
        // a single instance built with this application.
        synchronized (FileRequestManager.class) {
            if (FileRequestManager.sInstance == null) {
                FileRequestManager.sInstance = new FileRequestManager(this);
            }
            manager = FileRequestManager.sInstance;
        }
        this.mRequestManager = manager;
        // Publishing here, before any activity exists, is what lets RequestActivity.onCreate read
        // the holder without waiting.
        RequestManagerHolder.requestManager = manager;
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestConnectionError(Request request, int i) {
        // Removal compares by equals; the outcome is not passed on, only tracking ends.
        this.mRequestList.remove(request);
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestCustomError(Request request, Bundle bundle) {
        this.mRequestList.remove(request);
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestDataError(Request request) {
        this.mRequestList.remove(request);
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestFinished(Request request, Bundle bundle) {
        this.mRequestList.remove(request);
    }
}
