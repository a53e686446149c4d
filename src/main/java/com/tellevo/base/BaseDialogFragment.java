/*
 * Base of the app's dialogs that send requests to the request service: sent requests are kept
 * until they end (and across recreation), and the end of each is handed to the result methods.
 * The dialogs spell those methods in many ways; every spelling is an empty method here that a
 * dialog overrides: a finished request reaches the success forms, an error the failure forms
 * (with the status code, 0 for a data error, -1 for a custom one).
 */
package com.tellevo.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.requestmanager.RequestListener;

import java.util.ArrayList;

import app.util3.RequestManagerHolder;

public abstract class BaseDialogFragment extends TrackedDialogFragment implements RequestListener {
    /** The requests sent and not yet ended. */
    public ArrayList requestList = new ArrayList();
    public ProgressDialog progressDialog;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ArrayList saved = savedInstanceState.getParcelableArrayList("savedRequestList");
            if (saved != null) {
                this.requestList = saved;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("savedRequestList", this.requestList);
    }

    /** Sends the request with this dialog as listener and keeps it until it ends. */
    public void sendRequest(Request request) {
        RequestManagerHolder.requestManager.sendRequest(request, this);
        this.requestList.add(request);
    }

    public void launchRequest(Request request) {
        sendRequest(request);
    }

    /** Shows a progress dialog with the message over this dialog. */
    public void showProgress(String message, boolean cancelable) {
        dismissProgress();
        if (getActivity() == null) {
            return;
        }
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage(message);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCancelable(cancelable);
        this.progressDialog.show();
    }

    public void dismissProgress() {
        if (this.progressDialog != null) {
            try {
                this.progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.progressDialog = null;
        }
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestFinished(Request request, Bundle resultData) {
        this.requestList.remove(request);
        onRequestSuccess(request, resultData);
        onRequestSucceeded(request, resultData);
        onRequestResult(request, resultData);
        onRequestSuccess(request, resultData, 0);
        onRequestSucceeded(request, resultData, 0);
        dataResult(request, resultData);
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestConnectionError(Request request, int statusCode) {
        failed(request, null, statusCode);
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestDataError(Request request) {
        failed(request, null, 0);
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public void onRequestCustomError(Request request, Bundle resultData) {
        failed(request, resultData, -1);
    }

    private void failed(Request request, Bundle resultData, int code) {
        this.requestList.remove(request);
        onRequestFailed(request, resultData, code);
        onRequestError(request, resultData, code);
        onRequestFailure(request, resultData, code);
        onRequestFailed(request, resultData);
        onError(request, resultData, code);
    }

    public void onRequestSuccess(Request request, Bundle resultData) {
    }

    public void onRequestSucceeded(Request request, Bundle resultData) {
    }

    public void onRequestResult(Request request, Bundle resultData) {
    }

    public void onRequestSuccess(Request request, Bundle resultData, int resultCode) {
    }

    public void onRequestSucceeded(Request request, Bundle resultData, int resultCode) {
    }

    public void onRequestFailed(Request request, Bundle resultData, int errorCode) {
    }

    public void onRequestError(Request request, Bundle resultData, int errorCode) {
    }

    public void onRequestFailure(Request request, Bundle resultData, int errorCode) {
    }

    public void onRequestFailed(Request request, Bundle resultData) {
    }

    public void dataResult(Request request, Bundle resultData) {
    }

    public void onError(Request request, Bundle resultData, int errorCode) {
    }

    /** Progress of a running request; the request service reports none through the listener. */
    public void onRequestProgress(Request request, Bundle resultData, int keepResult) {
    }
}
