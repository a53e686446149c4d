/*
 * A request operation written as run(context, request): the request service executes it like any
 * other operation and gets the result data it returns.
 */
package handler;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.service.RequestService;

import requests.RequestOperation;

public interface RequestHandler extends RequestService.Operation, RequestOperation {
    Bundle run(Context context, Request request);

    @Override
    default Bundle execute(Context uiContext, Request request) {
        return run(uiContext, request);
    }
}
