/*
 * Gives fragments a shared request flow. sendRequest hands a Request to the shared RequestManager
 * with the fragment as listener and records it in pendingRequests, and each listener callback
 * removes it again before routing to onRequestError or onRequestSuccess. pendingRequests is saved
 * in and restored from the instance state bundle under one key, and both it and the manager are
 * re-created in sendRequest and onResume when null. Becoming visible through setUserVisibleHint
 * calls loadIfNeeded, which runs loadData only while autoLoad is set; the remaining helpers post
 * toasts to the activity's UI thread, keep one progress dialog and start activities with a
 * transition.
 */
package com.tellevo.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.e1;
import androidx.media3.session.f4_2;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.base.appcompat.R;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.requestmanager.RequestListener;
import com.tellevo.datadroid.requestmanager.RequestManager;

import java.util.ArrayList;

import app.util3.RequestManagerHolder;
import app.util3.UiThreads;

public abstract class BaseFragment extends TrackedFragment implements RequestListener {

    public RequestManager requestManager;
    /**
     * Requests sent and not yet answered; a request is added only after execute has been called on
     * it, and each callback removes it.
     */
    public ArrayList pendingRequests;
    public boolean userVisible;
    public boolean hasLoaded;
    public boolean isPaused;
    public View rootView;
    // Set once onCreateView has built rootView.
    public boolean viewCreated;
    public ProgressDialog progressDialog;
    /**
     * When false, becoming visible loads nothing.
     */
    public boolean autoLoad = true;

    /*
     * Subclasses spell the request and load hooks one of two ways: onRequestError / onRequestSuccess /
     * loadData, or onRequestFailed / onRequestFinished (overridden) / onDataLoadStart; the first
     * spelling falls back to the second.
     */
    public void onRequestError(Request request, Bundle bundle, int errorCode) {
        onRequestFailed(request, bundle, errorCode);
    }

    public void onRequestSuccess(Request request, Bundle bundle) {
    }

    public void loadData() {
        onDataLoadStart();
    }

    public void onRequestFailed(Request request, Bundle bundle, int errorCode) {
    }

    public void onDataLoadStart() {
    }

    /**
     * If the holder has no manager either, the request is dropped without being executed or
     * recorded.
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

    public void loadIfNeeded() {
        if (this.autoLoad) {
            this.loadData();
        }
    }

    public final void showToastOnActivity(final String message) {
        // Posts a MessageRunnable for the message to the activity's UI thread; nothing is posted
        // when the fragment is detached or message is null.
        final Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        if (message != null) {
            activity.runOnUiThread(new MessageRunnable(0, activity, message));
        }
    }

    /** showToastOnActivity under the name some subclasses use. */
    public void showMessage(String message) {
        showToastOnActivity(message);
    }

    public final void showToastRes(int messageRes) {
        // No detached check is made here; the activity, as returned, goes straight to
        // postToUiThread.
        UiThreads.postToUiThread(this.getActivity(), messageRes);
    }

    public final void showLongToast(String message) {
        final FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        if (message != null) {
            // Same pattern as showToastOnActivity, but it posts a ToastMessageRunnable with mode
            // 2; RequestDialogFragment passes 0 and 1.
            Runnable toastRunnable = new ToastMessageRunnable(activity, message, 2);
            activity.runOnUiThread(toastRunnable);
        }
    }

    /** Same as startActivityIfAttached, under the name the usage screen's click listener uses. */
    public final void startIntent(Intent intent) {
        startActivityIfAttached(intent);
    }

    /**
     * Starts through the activity when attached, otherwise through the superclass's startActivity.
     * Unlike startActivity below, it overrides no transition and catches no exception.
     */
    public final void startActivityIfAttached(Intent intent) {
        Activity activity = this.getActivity();
        if (!this.isAdded() || activity == null) {
            super.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    public final void dismissProgress() {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            // Unlike the activity's version, an exception from dismiss is not caught here.
            dialog.dismiss();
        }
    }

    public final void showProgress(String message) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        Dialog dialog = this.progressDialog;
        // Only a dialog that is still showing is dismissed before the reference is replaced.
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setMessage(TextUtils.isEmpty(message) ? this.getString(R.string.waiting) : message);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCancelable(true);
        BackKeyListener backKeyListener = new BackKeyListener(2);
        this.progressDialog.setOnKeyListener(backKeyListener);
        this.progressDialog.show();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On restore, the list comes from the key onSaveInstanceState writes; if the key is
        // absent, getParcelableArrayList gives null and the list stays null until sendRequest or
        // onResume creates one.
        if (savedInstanceState != null) {
            ArrayList list = savedInstanceState.getParcelableArrayList("savedStateRequestList");
            this.pendingRequests = list;
        } else {
            this.pendingRequests = new ArrayList();
        }
        this.requestManager = RequestManagerHolder.requestManager;
        this.registerForActivityResult(new e1(3), new f4_2(25));
    }

    /**
     * Each error path removes the request and calls onRequestError. Connection errors pass their
     * own code, custom errors pass their bundle, and both custom and data errors report code -1.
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

    public void onRequestFinished(Request request, Bundle bundle) {
        ArrayList list = this.pendingRequests;
        // The list is checked for null before the request is removed; success is then reported
        // through onRequestSuccess.
        if (list != null) {
            list.remove(request);
        }
        this.onRequestSuccess(request, bundle);
    }

    public void onResume() {
        // Rebuilds the list and manager if they were lost, before the superclass's resume runs.
        if (this.pendingRequests == null) {
            this.pendingRequests = new ArrayList();
        }
        if (this.requestManager == null) {
            this.requestManager = RequestManagerHolder.requestManager;
        }
        super.onResume();
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the list under the key onCreate reads back, so the requests must be Parcelable
        // for the bundle to hold them.
        outState.putParcelableArrayList("savedStateRequestList", this.pendingRequests);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        // Only a change to visible triggers loading; hiding just records the flag.
        if (isVisibleToUser) {
            this.loadIfNeeded();
        }
    }

    /**
     * Each start made while the fragment is attached goes through the activity, then uses either
     * CompatUtils to disable the transition, when DeviceUtils reports an override is needed, or
     * the zoom enter and exit animations. An exception from starting is printed, not thrown.
     */
    public final void startActivity(Intent intent) {
        FragmentActivity activity = this.getActivity();
        if (!this.isAdded() || activity == null) {
            super.startActivity(intent);
        } else {
            try {
                activity.startActivity(intent);
                if (DeviceUtils.isTransitionOverrideNeeded()) {
                    CompatUtils.disableActivityTransition(activity);
                } else {
                    activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean isMultiWindowActive() {
        Activity activity = this.getActivity();
        // False when multi-window is unsupported or the fragment is detached; the checks run in
        // that order, so isInMultiWindowMode is called only on an existing activity.
        return DeviceUtils.isMultiWindowSupported() && activity != null && activity.isInMultiWindowMode();
    }

    /** Whether the activity shows a back button while this fragment is shown; none by default. */
    public boolean needsBackButton() {
        return false;
    }
}
