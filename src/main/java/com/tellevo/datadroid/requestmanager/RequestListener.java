/*
 * Callbacks for one request: one reports success with its result Bundle, and three report
 * connection, data and custom errors.
 */
package com.tellevo.datadroid.requestmanager;

import android.os.Bundle;

import java.util.EventListener;

public interface RequestListener extends EventListener {
    public void onRequestConnectionError(Request request, int statusCode);

    public void onRequestCustomError(Request request, Bundle resultData);

    public void onRequestDataError(Request request);

    public void onRequestFinished(Request request, Bundle resultData);
}
