// Stand-in for DataDroid (not served): a service that runs each request's operation on a worker thread and reports the result
// through the ResultReceiver that came with it.
package com.foxykeep.datadroid.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.foxykeep.datadroid.exception.ConnectionException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import com.foxykeep.datadroid.requestmanager.Request;

public abstract class RequestService extends IntentService {
    public interface Operation {
        Bundle execute(Context context, Request request) throws ConnectionException, DataException, CustomRequestException;
    }

    public static final String INTENT_EXTRA_REQUEST = "com.foxykeep.datadroid.extra.request";
    public static final String INTENT_EXTRA_RECEIVER = "com.foxykeep.datadroid.extra.receiver";
    public static final String RECEIVER_EXTRA_ERROR_TYPE = "com.foxykeep.datadroid.extra.error";
    public static final String RECEIVER_EXTRA_CONNECTION_ERROR_STATUS_CODE = "com.foxykeep.datadroid.extra.connectionErrorStatusCode";
    public static final String ERROR_TYPE_CONNEXION = "connexion";
    public static final String ERROR_TYPE_DATA = "data";
    public static final String ERROR_TYPE_CUSTOM = "custom";
    public static final int SUCCESS_CODE = 0;
    public static final int ERROR_CODE = -1;

    public RequestService() {
        super("RequestService");
    }

    public abstract Operation getOperation(int requestType);

    /** Result data sent with a custom error; none by default. */
    protected Bundle onCustomRequestException(Request request, CustomRequestException exception) {
        return null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Request request = intent.getParcelableExtra(INTENT_EXTRA_REQUEST);
        ResultReceiver receiver = intent.getParcelableExtra(INTENT_EXTRA_RECEIVER);
        if (request == null) {
            return;
        }
        request.setClassLoader(getClassLoader());
        Bundle result;
        int code = SUCCESS_CODE;
        try {
            Operation operation = getOperation(request.getRequestType());
            result = operation.execute(this, request);
        } catch (ConnectionException e) {
            code = ERROR_CODE;
            result = new Bundle();
            result.putString(RECEIVER_EXTRA_ERROR_TYPE, ERROR_TYPE_CONNEXION);
            result.putInt(RECEIVER_EXTRA_CONNECTION_ERROR_STATUS_CODE, e.getStatusCode());
        } catch (CustomRequestException e) {
            code = ERROR_CODE;
            Bundle custom = onCustomRequestException(request, e);
            result = custom == null ? new Bundle() : custom;
            result.putString(RECEIVER_EXTRA_ERROR_TYPE, ERROR_TYPE_CUSTOM);
        } catch (DataException | RuntimeException e) {
            code = ERROR_CODE;
            result = new Bundle();
            result.putString(RECEIVER_EXTRA_ERROR_TYPE, ERROR_TYPE_DATA);
        }
        if (receiver != null) {
            receiver.send(code, result);
        }
    }
}
