package com.tellevo.file;

import android.content.Context;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.requestmanager.RequestListener;

import app.util3.RequestManagerHolder;

/**
 * An activity's handle on the app's request manager (the one RequestApplication publishes in
 * RequestManagerHolder): execute sends a request to the request service with the listener that
 * hears its end.
 */
public final class RequestHelper {
    private static RequestHelper instance;

    private RequestHelper() {
    }

    // The context is not kept: every handle sends through the one shared manager.
    public static synchronized RequestHelper from(Context context) {
        if (instance == null) {
            instance = new RequestHelper();
        }
        return instance;
    }

    public void execute(Request request, RequestListener listener) {
        RequestManagerHolder.requestManager.sendRequest(request, listener);
    }
}
