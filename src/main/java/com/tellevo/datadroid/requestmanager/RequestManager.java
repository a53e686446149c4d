/*
 * Starts requests in a foreground service and keeps one receiver per distinct request. Requests
 * are map keys by their own equality, so sending a request equal to one already in the map only
 * attaches the listener, with no second service start. Listeners are added to the receiver wrapped
 * in WeakListenerKey.
 */
package com.tellevo.datadroid.requestmanager;

import android.content.Context;
import android.content.Intent;

import androidx.media3.session.legacy.w_2;

import com.tellevo.base.RequestApplication;
import com.tellevo.file.FishRequestService;

import java.util.HashMap;

public abstract class RequestManager {
    /** Result data key of the kind of error (ERROR_CONNECTION, ERROR_DATA or ERROR_CUSTOM). */
    public static final String EXTRA_ERROR = "com.tellevo.datadroid.extra.error";
    /** Result data key of a connection error's status code. */
    public static final String EXTRA_CONNECTION_ERROR_STATUS_CODE = "com.tellevo.datadroid.extra.connectionErrorStatusCode";
    public static final int ERROR_CONNECTION = 1;
    public static final int ERROR_DATA = 2;
    public static final int ERROR_CUSTOM = 3;

    /**
     * Application context, so the manager does not keep an activity alive.
     */
    public final Context context;
    public final Class serviceClass;
    /**
     * Maps each sent Request to its receiver, relying on Request.equals and hashCode.
     */
    public final HashMap receivers;
    public final w_2 sessionHelper;


    public RequestManager(RequestApplication app) {


        this.context = app.getApplicationContext();
        this.serviceClass = FishRequestService.class;
        this.receivers = new HashMap();
        this.sessionHelper = new w_2(30);
    }



    /**
     * Does nothing when no receiver is registered for the request, so it must follow the map put
     * in sendRequest. Adding happens while holding the receiver's listener collection lock.
     */
    public final void addListener(Request request, RequestListener listener) {
        if (request == null) {
            throw new IllegalArgumentException("Request cannot be null.");
        } else {
            RequestManager$RequestReceiver receiver = (RequestManager$RequestReceiver) this.receivers.get(request);
            if (receiver != null) {
                WeakListenerKey key = new WeakListenerKey(this, listener);
                synchronized (receiver.listeners) {
                    receiver.listeners.add(key);
                }
            }

        }
    }

    /** Same as sendRequest, under the name the base fragments use. */
    public final void execute(Request request, RequestListener listener) {
        sendRequest(request, listener);
    }

    /** Same as sendRequest, under the short name the documents screen uses. */
    public final void b(Request request, RequestListener listener) {
        sendRequest(request, listener);
    }

    public final void sendRequest(Request request, RequestListener listener) {
        if (request == null) {
            throw new IllegalArgumentException("Request cannot be null.");
        } else {
            HashMap receiverMap = this.receivers;
            if (receiverMap.containsKey(request)) {
                // The request is already running: only attach the listener.
                this.addListener(request, listener);
                // A keep-alive request upgrades the running receiver; a later request without the
                // flag does not turn it off here.
                if (request.keepAlive) {
                    ((RequestManager$RequestReceiver) receiverMap.get(request)).keepAlive = true;
                }

            } else {
                RequestManager$RequestReceiver receiver = new RequestManager$RequestReceiver(this, request);
                // The receiver is stored and the listener attached before the service starts, so
                // the listener is in place before any result arrives.
                this.receivers.put(request, receiver);
                this.addListener(request, listener);
                Class serviceClass = this.serviceClass;
                Context context = this.context;
                Intent intent = new Intent(context, serviceClass);
                intent.putExtra("com.tellevo.datadroid.extra.receiver", receiver);
                intent.putExtra("com.tellevo.datadroid.extra.request", request);
                // startForegroundService needs API level 26 or later, and the started service must
                // then call startForeground.
                context.startForegroundService(intent);
            }
        }
    }



}
