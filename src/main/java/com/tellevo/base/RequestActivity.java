/*
 * Base activity that sends requests through the shared RequestManager and keeps each launched
 * request in savedRequests until one of the four RequestListener callbacks reports its outcome.
 * The list is written to the saved-instance bundle under "savedRequestList" and read back in
 * onCreate, so pending requests survive recreation. $id selects one of two variants. Id 0 also
 * starts a loader in onCreate and never calls onRequestResult. Other ids null-check their
 * arguments, tolerate a missing list and pass finished requests on to onRequestResult. The manager
 * comes from RequestManagerHolder, which RequestApplication fills in its own onCreate.
 */
package com.tellevo.base;

import android.os.Bundle;

import checks.NullChecks;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.datadroid.requestmanager.RequestListener;
import com.tellevo.datadroid.requestmanager.RequestManager;
import com.tellevo.file.FileRequestManager;

import app.core.MainApplication;

import java.util.ArrayList;

import loaders.LoadCallbacks;
import loaders.LoadManager;

import app.util3.RequestManagerHolder;

public abstract class RequestActivity extends BaseAppCompatActivity implements RequestListener, LoadCallbacks {
    /**
     * Chooses the variant in every lifecycle and listener method: 0 is the loader-starting
     * variant, and any other value is the checked one.
     */
    public final int $id;
    /**
     * Requests sent by launchRequest and not yet reported back. onCreate replaces it with the
     * restored list, which can be null.
     */
    public ArrayList savedRequests;
    /**
     * Set in onCreate; launchRequest throws while it is still null.
     */
    public RequestManager requestManager;
    /** True when the window is laid out edge to edge (the bars are drawn over the content). */
    public final boolean edgeToEdge = immersiveEnabled;

    /**
     * Both ids start with an empty list, so the remove calls work before any state is restored.
     */
    public RequestActivity(int i) {
        this.$id = i;
        switch (i) {
            case 1:
                this.savedRequests = new ArrayList();
                return;
            default:
                this.savedRequests = new ArrayList();
                return;
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        RequestManager requestManager;
        switch (this.$id) {
            case 0:
                super.onCreate(bundle);
                try {
                    // Starts the loader with an empty argument bundle and this activity as its
                    // callbacks. A failure is reported to the application and printed, but
                    // onCreate carries on.
                    LoadManager.of(this).start(0, new Bundle(), this);
                } catch (Exception e) {
                    MainApplication.getApplication().report(e);
                    e.printStackTrace();
                }
                // Only a recreated activity has a saved bundle, and its list replaces the empty
                // one from the constructor. Bundle.getParcelableArrayList returns null when the
                // key is absent.
                if (bundle != null) {
                    this.savedRequests = bundle.getParcelableArrayList("savedRequestList");
                }
                // Read without a check. RequestApplication.onCreate sets the holder, and the
                // platform runs the application's onCreate before any activity is created.
                requestManager = RequestManagerHolder.requestManager;
                this.requestManager = requestManager;
                return;
            default:
                super.onCreate(bundle);
                if (bundle != null) {
                    this.savedRequests = bundle.getParcelableArrayList("savedRequestList");
                }
                FileRequestManager manager = RequestManagerHolder.requestManager;
                // The checked variant fails here at once if the holder is empty, instead of later
                // in launchRequest.
                NullChecks.checkExpression(manager, "getRequestManager(...)");
                this.requestManager = manager;
                return;
        }
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public final void onRequestConnectionError(Request request, int i) {
        switch (this.$id) {
            case 0:
                // Removal compares by equals; a request not in the list leaves it unchanged.
                this.savedRequests.remove(request);
                return;
            default:
                // The checked variant skips the removal when the list is null, as after restoring
                // from a bundle without the key.
                NullChecks.checkParameter(request, "request");
                ArrayList arrayList = this.savedRequests;
                if (arrayList != null) {
                    arrayList.remove(request);
                    return;
                }
                return;
        }
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public final void onRequestCustomError(Request request, Bundle bundle) {
        switch (this.$id) {
            case 0:
                this.savedRequests.remove(request);
                return;
            default:
                NullChecks.checkParameter(request, "request");
                ArrayList arrayList = this.savedRequests;
                if (arrayList != null) {
                    arrayList.remove(request);
                    return;
                }
                return;
        }
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public final void onRequestDataError(Request request) {
        switch (this.$id) {
            case 0:
                this.savedRequests.remove(request);
                return;
            default:
                NullChecks.checkParameter(request, "request");
                ArrayList arrayList = this.savedRequests;
                if (arrayList != null) {
                    arrayList.remove(request);
                    return;
                }
                return;
        }
    }

    @Override // com.tellevo.datadroid.requestmanager.RequestListener
    public final void onRequestFinished(Request request, Bundle bundle) {
        switch (this.$id) {
            case 0:
                this.savedRequests.remove(request);
                return;
            default:
                NullChecks.checkParameter(request, "request");
                NullChecks.checkParameter(bundle, "bundle");
                ArrayList arrayList = this.savedRequests;
                if (arrayList != null) {
                    arrayList.remove(request);
                }
                // Only the checked variant forwards finished results to subclasses; errors end
                // with removal alone.
                onRequestResult(request, bundle);
                return;
        }
    }

    /**
     * Receives each finished request with its result bundle. Only the non-zero variant calls it,
     * after the request has left savedRequests.
     */
    public abstract void onRequestResult(Request request, Bundle bundle);

    @Override // android.app.Activity
    public final void onSaveInstanceState(Bundle bundle) {
        switch (this.$id) {
            case 0:
                super.onSaveInstanceState(bundle);
                // Stores the pending list so onCreate can restore it after recreation.
                bundle.putParcelableArrayList("savedRequestList", this.savedRequests);
                return;
            default:
                NullChecks.checkParameter(bundle, "outState");
                super.onSaveInstanceState(bundle);
                bundle.putParcelableArrayList("savedRequestList", this.savedRequests);
                return;
        }
    }

    public void launchRequest(Request request) {
        RequestManager requestManager = this.requestManager;
        if (requestManager == null) {
            // NullChecks.throwUninitialized reports the missing manager, and the throw null after
            // it keeps the method from going on without one.
            NullChecks.throwUninitialized("mReqManager");
            throw null;
        }
        // The activity registers itself as the listener, so the outcome comes back through the
        // callbacks above, which drop the request from the list.
        requestManager.sendRequest(request, this);
        // Recorded after sending and only when a list exists, so a null list after a restore stops
        // tracking without failing the send.
        ArrayList arrayList = this.savedRequests;
        if (arrayList != null) {
            arrayList.add(request);
        }
    }
}
