// Stand-in for DataDroid (not served): sends requests to the request service and hands each result back, on the main thread,
// to the listener that sent it and to those added while it runs; the last results are kept for callListenerWithCachedData.
package com.foxykeep.datadroid.requestmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.foxykeep.datadroid.service.RequestService;

import java.util.EventListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class RequestManager {
    public interface RequestListener extends EventListener {
        void onRequestFinished(Request request, Bundle resultData);

        void onRequestConnectionError(Request request, int statusCode);

        void onRequestDataError(Request request);

        void onRequestCustomError(Request request, Bundle resultData);
    }

    private final Context context;
    private final Class<?> serviceClass;
    private final Map<Request, Set<RequestListener>> running = new HashMap<>();
    private final Map<Request, Result> results = new LinkedHashMap<Request, Result>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Request, Result> eldest) {
            return size() > 30;
        }
    };

    protected RequestManager(Context context, Class<?> serviceClass) {
        this.context = context.getApplicationContext();
        this.serviceClass = serviceClass;
    }

    /**
     * Unlike DataDroid, which throws IllegalArgumentException for a null request and, when an
     * equal request is already running, only adds the listener to it, this stub starts the service
     * on every call. It also replaces the running request's listener set, so listeners given to
     * earlier calls get no result.
     */
    public final void execute(final Request request, RequestListener listener) {
        Set<RequestListener> listeners = new LinkedHashSet<>();
        if (listener != null) {
            listeners.add(listener);
        }
        synchronized (running) {
            running.put(request, listeners);
        }
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                Result result = new Result(resultCode, resultData);
                Set<RequestListener> listeners;
                synchronized (running) {
                    listeners = running.remove(request);
                    results.put(request, result);
                }
                if (listeners != null) {
                    for (RequestListener listener : listeners) {
                        deliver(listener, request, result);
                    }
                }
            }
        };
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra(RequestService.INTENT_EXTRA_REQUEST, request);
        intent.putExtra(RequestService.INTENT_EXTRA_RECEIVER, receiver);
        context.startService(intent);
    }

    public final boolean isRequestInProgress(Request request) {
        synchronized (running) {
            return running.containsKey(request);
        }
    }

    /** Adds a listener to a running request; does nothing once it has finished. */
    public final void addRequestListener(RequestListener listener, Request request) {
        synchronized (running) {
            Set<RequestListener> listeners = running.get(request);
            if (listeners != null && listener != null) {
                listeners.add(listener);
            }
        }
    }

    /** Hands the kept result of a finished request to the listener; does nothing when none is kept. */
    public final void callListenerWithCachedData(RequestListener listener, Request request) {
        Result result;
        synchronized (running) {
            result = results.get(request);
        }
        if (result != null && listener != null) {
            deliver(listener, request, result);
        }
    }

    private static final class Result {
        final int code;
        final Bundle data;

        Result(int code, Bundle data) {
            this.code = code;
            this.data = data;
        }
    }

    private static void deliver(RequestListener listener, Request request, Result result) {
        int resultCode = result.code;
        Bundle resultData = result.data;
        if (resultCode == RequestService.SUCCESS_CODE) {
            listener.onRequestFinished(request, resultData);
        } else if (resultCode == RequestService.ERROR_CODE) {
            String type = resultData == null ? null : resultData.getString(RequestService.RECEIVER_EXTRA_ERROR_TYPE);
            if (RequestService.ERROR_TYPE_CONNEXION.equals(type)) {
                listener.onRequestConnectionError(request, resultData.getInt(RequestService.RECEIVER_EXTRA_CONNECTION_ERROR_STATUS_CODE, -1));
            } else if (RequestService.ERROR_TYPE_CUSTOM.equals(type)) {
                listener.onRequestCustomError(request, resultData);
            } else {
                listener.onRequestDataError(request);
            }
        }
    }
}
