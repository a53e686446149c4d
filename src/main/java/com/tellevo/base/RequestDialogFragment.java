/*
 * Brings BaseFragment's request flow to dialog fragments. sendRequest passes a Request to the
 * shared RequestManager with this dialog as listener and records it, and each callback removes it
 * from pendingRequests before calling onRequestSuccess or onRequestError, which subclasses must
 * supply. The list is saved to and restored from the instance state under the same key
 * BaseFragment uses, and the list and the manager are rebuilt in onResume when null. Toast helpers
 * post to the activity's UI thread, and showProgress keeps one indeterminate progress dialog.
 */
package com.tellevo.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.base.appcompat.R;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.requestmanager.RequestListener;
import com.tellevo.datadroid.requestmanager.RequestManager;

import java.util.ArrayList;

import app.util3.RequestManagerHolder;

public abstract class RequestDialogFragment extends TrackedDialogFragment implements RequestListener {

    public RequestManager requestManager;
    public ArrayList pendingRequests;
    public ProgressDialog progressDialog;

    public abstract void onRequestSuccess(Request request, Bundle bundle);

    public abstract void onRequestError(Request request, Bundle bundle, int errorCode);

    /**
     * With no manager, the request is neither executed nor recorded.
     */
    public final void sendRequest(Request request) {
        if (this.pendingRequests == null) {
            this.pendingRequests = new ArrayList();
        }

        if (this.requestManager == null) {
            this.requestManager = RequestManagerHolder.requestManager;
        }

        RequestManager manager = this.requestManager;
        if (manager != null) {
            manager.execute(request, this);
            this.pendingRequests.add(request);
        }
    }

    /**
     * showLongToast and showToast differ only in the mode passed to ToastMessageRunnable, 1 here
     * and 0 below; both do nothing when detached or given a null message.
     */
    public final void showLongToast(String message) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (message != null) {
            Runnable toastRunnable = new ToastMessageRunnable(activity, message, 1);
            activity.runOnUiThread(toastRunnable);
        }
    }

    public final void showToast(String message) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (message != null) {
            Runnable toastRunnable = new ToastMessageRunnable(activity, message, 0);
            activity.runOnUiThread(toastRunnable);
        }
    }

    public final void showProgress(String message) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // A dialog still on screen is dismissed first; the old reference is then replaced either
        // way.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setMessage(TextUtils.isEmpty(message) ? this.getString(R.string.waiting) : message);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCancelable(true);
        BackKeyListener backKeyListener = new BackKeyListener(1);
        this.progressDialog.setOnKeyListener(backKeyListener);
        this.progressDialog.show();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored bundle without the key leaves the list null until onResume rebuilds it.
        if (savedInstanceState != null) {
            ArrayList list = savedInstanceState.getParcelableArrayList("savedStateRequestList");
            this.pendingRequests = list;
        } else {
            this.pendingRequests = new ArrayList();
        }
        this.requestManager = RequestManagerHolder.requestManager;
    }

    /**
     * Connection errors pass their code through, custom errors carry their bundle, and custom and
     * data errors both report -1.
     */
    public final void onRequestConnectionError(Request request, int errorCode) {
        this.pendingRequests.remove(request);
        this.onRequestError(request, null, errorCode);
    }

    public final void onRequestCustomError(Request request, Bundle bundle) {
        this.pendingRequests.remove(request);
        this.onRequestError(request, bundle, -1);
    }

    public final void onRequestDataError(Request request) {
        this.pendingRequests.remove(request);
        this.onRequestError(request, null, -1);
    }

    /**
     * Final here, unlike in BaseFragment, so subclasses react to success only through
     * onRequestSuccess.
     */
    public final void onRequestFinished(Request request, Bundle bundle) {
        ArrayList list = this.pendingRequests;
        if (list != null) {
            list.remove(request);
        }
        this.onRequestSuccess(request, bundle);
    }

    public void onResume() {
        if (this.pendingRequests == null) {
            this.pendingRequests = new ArrayList();
        }
        if (this.requestManager == null) {
            this.requestManager = RequestManagerHolder.requestManager;
        }
        // super.onResume then records the start time that TrackedDialogFragment's onPause uses to
        // log how many seconds the dialog was shown.
        super.onResume();
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list must hold Parcelable requests for the bundle to store it.
        outState.putParcelableArrayList("savedStateRequestList", this.pendingRequests);
    }
}
