package com.tellevo.base;

import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * A dialog fragment that is told the outcome of its requests: the result data with the request
 * type, or the error data.
 */
public abstract class BaseRequestDialogFragment extends TrackedDialogFragment {
    public abstract void onRequestResult(Request request, Bundle resultData, int requestType);

    public abstract void onRequestError(Request request, Bundle resultData);
}
