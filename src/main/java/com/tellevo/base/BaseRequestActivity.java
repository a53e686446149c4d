/*
 * Base activity that sends Request objects through the app-wide AppRequestManager and keeps the
 * ones still pending in a list that survives activity recreation. addRequest starts a request with
 * this activity as its listener and records it. Each of the four RequestListener callbacks removes
 * the request again, and only the finished callback passes the result on to the subclass's
 * onRequestSuccess. The list is written to the saved-state bundle under REQUEST_LIST_KEY and read
 * back in onCreate, so onCreate must run before addRequest.
 */
package com.tellevo.base;

import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.requestmanager.RequestListener;
import com.tellevo.datadroid.requestmanager.RequestManager;
import com.tellevo.file.AppRequestManager;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseRequestActivity extends BaseActivity implements RequestListener {

    /**
     * Assigned in onCreate; until then addRequest throws an uninitialized-property error instead
     * of executing.
     */
    public AppRequestManager requestManager;
    @Nullable
    public ArrayList<Request> requests = new ArrayList<>();

    @NotNull
    public static final Companion Companion = new Companion(0);

    @NotNull
    public static final String REQUEST_LIST_KEY = "savedRequestList";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces the fresh empty list. If the bundle holds nothing under the key, this
            // becomes null, which is why every later access checks for null.
            requests = savedInstanceState.getParcelableArrayList(REQUEST_LIST_KEY);
        }
        AppRequestManager from = AppRequestManager.from(this);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        requestManager = from;
    }

    public final void addRequest(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        RequestManager requestManager = this.requestManager;
        if (requestManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReqManager");
            throw null;
        }
        // The request is executed before it is recorded, so a null list only skips the
        // bookkeeping, not the request itself.
        requestManager.execute(request, this);
        ArrayList<Request> arrayList = requests;
        if (arrayList != null) {
            arrayList.add(request);
        }
    }

    /**
     * Error callbacks here only drop the request from the pending list; this class forwards
     * nothing to the subclass for errors.
     */
    public void onRequestConnectionError(@NotNull Request request, int resultCode) {
        Intrinsics.checkNotNullParameter(request, "request");
        ArrayList<Request> arrayList = requests;
        if (arrayList != null) {
            arrayList.remove(request);
        }
    }

    public void onRequestCustomError(@NotNull Request request, @NotNull Bundle resultData) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(resultData, "bundle");
        ArrayList<Request> arrayList = requests;
        if (arrayList != null) {
            arrayList.remove(request);
        }
    }

    public void onRequestDataError(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        ArrayList<Request> arrayList = requests;
        if (arrayList != null) {
            arrayList.remove(request);
        }
    }

    public void onRequestFinished(@NotNull Request request, @NotNull Bundle resultData) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(resultData, "bundle");
        ArrayList<Request> arrayList = requests;
        if (arrayList != null) {
            arrayList.remove(request);
        }
        // Removal comes first, so onRequestSuccess sees a list that no longer contains the
        // finished request.
        onRequestSuccess(request, resultData);
    }

    public abstract void onRequestResult(@Nullable Request request, @Nullable Bundle resultData, int resultCode);

    public abstract void onRequestSuccess(@Nullable Request request, @Nullable Bundle resultData);

    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");

        super.onSaveInstanceState(outState);

        // Called after super so the pending list sits beside the base state and is restored in
        // onCreate; putParcelableArrayList requires Request to be Parcelable.
        outState.putParcelableArrayList(REQUEST_LIST_KEY, requests);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        public Companion(int unused) {}
    }

}
