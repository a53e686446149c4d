// Stand-in for DataDroid (not served): sends requests to the request service and hands each result back, on the main thread,
// to the listener that sent it.
package com.foxykeep.datadroid.requestmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.foxykeep.datadroid.service.RequestService;

import java.util.EventListener;

public abstract class RequestManager {
    public interface RequestListener extends EventListener {
        void onRequestFinished(Request request, Bundle resultData);

        void onRequestConnectionError(Request request, int statusCode);

        void onRequestDataError(Request request);

        void onRequestCustomError(Request request, Bundle resultData);
    }

    private final Context context;
    private final Class<?> serviceClass;

    protected RequestManager(Context context, Class<?> serviceClass) {
        this.context = context.getApplicationContext();
        this.serviceClass = serviceClass;
    }

    /**
     * Each call starts the service anew and keeps its listener strongly; the library's
     * RequestManager joins a request already running and holds its listeners through weak
     * references.
     */
    public final void execute(final Request request, final RequestListener listener) {
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (listener == null) {
                    return;
                }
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
        };
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra(RequestService.INTENT_EXTRA_REQUEST, request);
        intent.putExtra(RequestService.INTENT_EXTRA_RECEIVER, receiver);
        context.startService(intent);
    }
}
