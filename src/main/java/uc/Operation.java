/*
 * A request operation of the request service: execute gives the result data of a request. It is
 * the service's own operation type (RequestService.Operation) under the name the notification
 * operations use, and a requests.RequestOperation, as the other version of the service's
 * dispatcher (app.tasks3.TaskRunnable) holds these jobs.
 */
package uc;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.service.RequestService;

import requests.RequestOperation;

public interface Operation extends RequestService.Operation, RequestOperation {
    @Override
    Bundle execute(Context context, Request request);
}
