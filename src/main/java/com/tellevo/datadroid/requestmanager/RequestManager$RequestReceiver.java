package com.tellevo.datadroid.requestmanager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.tellevo.datadroid.service.RequestService;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The receiver of one running request (RequestManager keeps one per request): the request
 * service sends the result to it, and on the main thread it leaves the manager's map and hands
 * the result to every listener still alive: code 0 to onRequestFinished, an error (-1) by its
 * EXTRA_ERROR kind to onRequestConnectionError (with the status code), onRequestDataError or
 * onRequestCustomError.
 */
public final class RequestManager$RequestReceiver extends ResultReceiver {
    public final RequestManager manager;
    public final Request request;
    /** WeakListenerKeys; guarded by their own lock. */
    public final Set listeners = Collections.synchronizedSet(new HashSet());
    /** Raised when an equal request that asks to be kept alive joins this one. */
    public boolean keepAlive;

    public RequestManager$RequestReceiver(RequestManager manager, Request request) {
        super(new Handler(Looper.getMainLooper()));
        this.manager = manager;
        this.request = request;
        this.keepAlive = request.keepAlive;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        this.manager.receivers.remove(this.request);
        if (resultData == null) {
            resultData = new Bundle();
        }
        synchronized (this.listeners) {
            for (Object entry : this.listeners) {
                RequestListener listener = (RequestListener) ((WeakListenerKey) entry).listenerRef.get();
                if (listener == null) {
                    continue;
                }
                if (resultCode != RequestService.RESULT_ERROR) {
                    listener.onRequestFinished(this.request, resultData);
                    continue;
                }
                switch (resultData.getInt(RequestManager.EXTRA_ERROR)) {
                    case RequestManager.ERROR_CONNECTION:
                        listener.onRequestConnectionError(this.request, resultData.getInt(RequestManager.EXTRA_CONNECTION_ERROR_STATUS_CODE));
                        break;
                    case RequestManager.ERROR_CUSTOM:
                        listener.onRequestCustomError(this.request, resultData);
                        break;
                    default:
                        listener.onRequestDataError(this.request);
                        break;
                }
            }
        }
    }
}
