/*
 * A job of the request service (FishRequestService, the app.tasks3.TaskRunnable version of its
 * dispatcher): the service calls execute with the request and sends back the result data. The
 * jobs write their work under one of three names, execute, executeRequest or createBundle; each
 * of the others hands on along that order, so a job overrides the one it has. The
 * hsdp.TaskRunnable2 version of the dispatcher holds its jobs as uc.c_2 and calls j, which hands on
 * to execute.
 */
package requests;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

public interface RequestOperation extends uc.c_2 {
    /** The other dispatcher's name (hsdp.TaskRunnable2 holds its jobs as uc.c_2). */
    @Override
    default Bundle j(Context context, Request request) {
        return execute(context, request);
    }

    default Bundle execute(Context context, Request request) {
        return executeRequest(context, request);
    }

    default Bundle executeRequest(Context context, Request request) {
        return createBundle(context, request);
    }

    default Bundle createBundle(Context context, Request request) {
        // A job that overrides none of the three has no work; the service answers it as an error.
        throw new UnsupportedOperationException(getClass().getName() + " has no request job");
    }
}
