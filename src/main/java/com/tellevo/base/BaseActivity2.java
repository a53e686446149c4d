/*
 * Activity base of the screens that send requests to the request service: BaseActivity with the
 * request bookkeeping of RequestActivity (a queue of the requests in flight, kept across
 * recreation; finished requests are handed to the result method, which the screens name
 * onRequestResult, bindData or request), variant 0's loader 0 (started in onCreate, reported through
 * the loader callbacks), the multi-window flag, and the bar coloring under the names these screens
 * call it.
 */
package com.tellevo.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.requestmanager.RequestListener;
import com.tellevo.datadroid.requestmanager.RequestManager;

import java.util.ArrayList;

import app.util3.RequestManagerHolder;

import loader.LoaderCallbacks;

import loaders.LoadCallbacks;
import loaders.LoadManager;

public abstract class BaseActivity2 extends BaseActivity implements RequestListener, LoaderCallbacks {
    /** The variant the subclass picked: 0 also starts loader 0 in onCreate. */
    public final int $id;
    /** The requests sent and not yet ended; null after a restore without a saved list. */
    public ArrayList requestQueue;
    /** Sends requests through the app's request manager; set in onCreate. */
    public RequestBinder requestHelper;
    /** True while the activity is shown in multi-window mode. */
    public boolean multiWindow;

    public BaseActivity2(int id) {
        this.$id = id;
        this.requestQueue = new ArrayList();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            this.requestQueue = bundle.getParcelableArrayList("savedRequestList");
        }
        this.requestHelper = new RequestBinder(RequestManagerHolder.requestManager);
        this.multiWindow = isInMultiWindowMode();
        if (this.$id == 0) {
            // Loader failures are printed and swallowed so the screen still comes up.
            try {
                LoadManager.of(this).start(0, new Bundle(), new LoaderBridge(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The loader for the id; a screen without a loader of its own makes none. */
    @Override // loader.LoaderCallbacks
    public a2.b onCreateLoader(int id) {
        return null;
    }

    @Override // android.app.Activity
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        this.multiWindow = isInMultiWindowMode;
    }

    @Override // android.app.Activity
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelableArrayList("savedRequestList", this.requestQueue);
    }

    /** Sends the request with this activity as listener and keeps it until it ends. */
    public void sendRequest(Request request) {
        this.requestHelper.bind(request, this);
        ArrayList queue = this.requestQueue;
        if (queue != null) {
            queue.add(request);
        }
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestConnectionError(Request request, int statusCode) {
        forget(request);
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestCustomError(Request request, Bundle resultData) {
        forget(request);
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestDataError(Request request) {
        forget(request);
    }

    /** Only finished requests reach onRequestResult, after they leave the queue. */
    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestFinished(Request request, Bundle resultData) {
        forget(request);
        onRequestResult(request, resultData);
        bindData(request, resultData);
        request(request, resultData);
    }

    /**
     * The result of a finished request. The screens override it under one of three names; the
     * other two stay empty.
     */
    public void onRequestResult(Request request, Bundle resultData) {
    }

    public void bindData(Request request, Bundle resultData) {
    }

    public void request(Request request, Bundle resultData) {
    }

    private void forget(Request request) {
        ArrayList queue = this.requestQueue;
        if (queue != null) {
            queue.remove(request);
        }
    }

    /** A short toast with the message. */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // The screens' names for coloring the status and navigation bars (not in multi-window mode).

    public void applyStatusColor(int color) {
        applyBarColors(color);
    }

    public void applyStatusBarColor(int color) {
        applyBarColors(color);
    }

    public void setStatusBarColor(int color) {
        applyBarColors(color);
    }

    public void applyThemeColor(int color) {
        applyBarColors(color);
    }

    public void applyWindowColor(int color) {
        applyBarColors(color);
    }

    public void applyPrimaryColor(int color) {
        applyBarColors(color);
    }

    /** Hands requests to the request manager with their listener. */
    public static final class RequestBinder {
        public final RequestManager manager;

        public RequestBinder(RequestManager manager) {
            this.manager = manager;
        }

        public void bind(Request request, RequestListener listener) {
            this.manager.sendRequest(request, listener);
        }
    }

    /** Hands the loader manager's callbacks for loader 0 on to the owner's a2.b callbacks. */
    static final class LoaderBridge implements LoadCallbacks {
        final LoaderCallbacks activity;

        LoaderBridge(LoaderCallbacks activity) {
            this.activity = activity;
        }

        @Override
        public androidx.loader.content.Loader onCreateLoader(int id, Bundle args) {
            return this.activity.onCreateLoader(id);
        }

        @Override
        public void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
            if (loader instanceof a2.b) {
                this.activity.onLoadFinished((a2.b) loader, data);
            }
        }

        @Override
        public void onLoaderReset(androidx.loader.content.Loader loader) {
            if (loader instanceof a2.b) {
                this.activity.onLoaderReset((a2.b) loader);
            }
        }
    }
}
