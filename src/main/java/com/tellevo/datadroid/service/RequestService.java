package com.tellevo.datadroid.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.requestmanager.RequestManager;

import com.foxykeep.datadroid.exception.ConnectionException;
import exception.CustomException;
import com.foxykeep.datadroid.exception.DataException;

/**
 * Executes a {@link Request} with the {@link Operation} for its request type and sends the
 * result to the {@link ResultReceiver} passed with the request.
 */
public abstract class RequestService extends BaseIntentService {

    public static final String TAG = "RequestService";

    /**
     * The result code for success.
     */
    public static final int RESULT_OK = 0;

    /**
     * The result code for an error. The error type is in the result data, see
     * {@link RequestManager#EXTRA_ERROR}.
     */
    public static final int RESULT_ERROR = -1;

    /**
     * The {@link Request} that will be executed, saved as a Parcelable extra.
     */
    public static final String EXTRA_REQUEST = "com.tellevo.datadroid.extra.request";

    /**
     * The receiver that will receive the result of the {@link Request},
     * saved as a Parcelable extra.
     */
    public static final String EXTRA_RECEIVER = "com.tellevo.datadroid.extra.receiver";

    public RequestService() {
    }

    /**
     * Executes a {@link Request} and returns its result data.
     */
    public interface Operation {
        /**
         * The service itself is passed as uiContext.
         */
        Bundle execute(Context uiContext, Request request) throws ConnectionException, DataException, CustomException;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // The request is read back from the intent that RequestManager.enqueue built.
        Request request = intent.getParcelableExtra(EXTRA_REQUEST);
        // Sets the service's class loader on the request before its data is used.
        request.setClassLoader(getClassLoader());

        ResultReceiver receiver = intent.getParcelableExtra(EXTRA_RECEIVER);
        // The subclass maps requestType to the Operation that runs it.
        Operation operation = getOperation(request.requestType);

        try {
            // Whatever execute returns, including null, is sent with RESULT_OK.
            Bundle resultData = operation.execute(this, request);
            sendSuccess(receiver, resultData);
        } catch (ConnectionException e) {
            sendConnectionError(receiver, e);
        } catch (DataException dataException) {
            sendDataError(receiver);
        } catch (CustomException customException) {
            sendCustomError(receiver, handleCustomError(request, customException));
        } catch (RuntimeException e) {
            // Unexpected runtime errors are reported as data errors.
            sendDataError(receiver);
        }
    }

    /**
     * @param request The original request that caused the error.
     * @param e       The error that occurred.
     * @return Custom error data; this implementation returns null.
     */
    public Bundle handleCustomError(Request request, CustomException e) {
        // Default hook returning null. sendCustomError still always sends a Bundle.
        return null;
    }

    /**
     * Sends a connection error over the service callback {@link ResultReceiver}.
     *
     * @param receiver   The receiver to send the result to.
     * @param e the error
     */
    public final void sendConnectionError(ResultReceiver receiver, ConnectionException e) {
        Bundle resultData = new Bundle();
        resultData.putInt(RequestManager.EXTRA_ERROR, RequestManager.ERROR_CONNECTION);
        // ListenerHolder reads this back and passes it to onRequestConnectionError.
        resultData.putInt(RequestManager.EXTRA_CONNECTION_ERROR_STATUS_CODE, e.getStatusCode());
        sendResult(receiver, resultData, RESULT_ERROR);
    }

    public final void sendCustomError(ResultReceiver receiver, Bundle resultData) {
        if (resultData == null) // Make sure it's always set.
            resultData = new Bundle();
        resultData.putInt(RequestManager.EXTRA_ERROR, RequestManager.ERROR_CUSTOM);
        sendResult(receiver, resultData, RESULT_ERROR);
    }

    public final void sendResult(ResultReceiver receiver, Bundle resultData, int resultCode) {
        // Without a receiver the result is dropped.
        if (receiver == null) return;
        // Listeners never get a null Bundle: an empty one is sent instead.
        if (resultData == null) resultData = new Bundle();
        receiver.send(resultCode, resultData);
    }

    public final void sendDataError(ResultReceiver receiver) {
        Bundle resultData = new Bundle();
        resultData.putInt(RequestManager.EXTRA_ERROR, RequestManager.ERROR_DATA);
        sendResult(receiver, resultData, RESULT_ERROR);
    }

    public final void sendSuccess(ResultReceiver receiver, Bundle resultData) {
        sendResult(receiver, resultData, RESULT_OK);
    }

    /**
     * Obtains the {@link Operation} that is applicable for the corresponding operation type.
     * Subclasses should implement this method to handle their own operation types.
     *
     * @param operationType The operation type for which an operation should be returned.
     * @return An operation that can be executed.
     */
    public abstract Operation getOperation(int operationType);

    public RequestService(int i) {
    }
}
