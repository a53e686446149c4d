/*
 * Receives affordance callbacks (shown, dismissed, error, affordance started and ended) and passes
 * them to a listener, unless forwarding is stopped or the session manager is service based. The
 * public on* methods branch on mode, which the two seven-argument constructors set to 1 or 0. They
 * may queue a SessionTask refresh or a fallback.FallbackTask on the activity's UI thread, then
 * delegate to the handle* and notify* methods. A shown event must arrive before a dismiss can take
 * effect. On dismiss or error the activity is removed from the manager's registry before the
 * listener hears of it, and a dismiss with HPOA support and a pending URL queues a TaskRunnable
 * that shows the HPOA UI.
 */
package hsdp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public final class HsdpDeepLinkSession implements AffordanceCallback {
    public Activity activity;
    public AffordanceCallback fallbackListener;
    /**
     * Set by handleShown; until it is true, handleDismissed drops dismiss callbacks as leftovers
     * of an earlier session.
     */
    public boolean hasBeenShown;
    public String deepLinkUrl;
    /**
     * When true, every handle* and notify* method returns without calling the listener or touching
     * the registry.
     */
    public boolean isForwardingStopped;
    /**
     * The seven-argument constructors set this to the same manager as sessionManager; the on*
     * methods read this field while the handle* methods read sessionManager.
     */
    public HsdpSessionManager serviceManager;
    public String referrer;
    public final HsdpSessionManager sessionManager;
    public Map extras;
    public final AffordanceCallback listener;
    // Selects which of the two callback variants this session uses.
    public int mode;

    /**
     * Base constructor: forwarding is enabled and nothing has been shown yet, while mode stays 0
     * and serviceManager, activity and the fallback fields stay null unless a longer constructor
     * fills them.
     */
    public HsdpDeepLinkSession(HsdpSessionManager c0StartTransaction2, AffordanceCallback affordanceCallback) {
        this.sessionManager = c0StartTransaction2;
        this.hasBeenShown = false;
        this.isForwardingStopped = false;
        this.listener = affordanceCallback;
    }

    public final void notifyAffordanceEnded() {
        // Level 4 is Log.INFO, so this line is only built when INFO logging is enabled for the
        // tag.
        if (Log.isLoggable("HsdpDeepLinkServiceImpl", 4)) {
            Log.i("HsdpDeepLinkServiceImpl", "onAffordanceEnded: isForwardingStopped=" + this.isForwardingStopped);
        }
        if (!this.isForwardingStopped) {
            AffordanceCallback affordanceCallback = this.listener;
            if (affordanceCallback != null) {
                affordanceCallback.onAffordanceEnded();
            }
        }
    }

    public final void notifyAffordanceStarted() {
        if (!this.isForwardingStopped) {
            AffordanceCallback affordanceCallback = this.listener;
            if (affordanceCallback != null) {
                affordanceCallback.onAffordanceStarted();
            }
        }
    }

    /**
     * Forwards a dismiss only after an earlier shown event and only when the manager is not
     * service based.
     */
    public final void handleDismissed(Bundle bundle) {
        if (Log.isLoggable("HsdpDeepLinkServiceImpl", 4)) {
            Log.i("HsdpDeepLinkServiceImpl", "onDismissed: isForwardingStopped=" + this.isForwardingStopped + ", hasBeenShown=" + this.hasBeenShown + ", isHpoaSupported=" + this.sessionManager.isHpoaSupported);
        }
        if (!this.isForwardingStopped) {
            if (!this.hasBeenShown) {
                Log.i("HsdpDeepLinkServiceImpl", "Ignoring onDismissed callback received before onShown (likely late callback from previous session).");
                return;
            }
            HsdpSessionManager c0StartTransaction2 = this.sessionManager;
            if (HsdpSessionManager.isServiceBased(c0StartTransaction2)) {
                return;
            }
            // The manager's context is cast to Activity here and again before the HPOA step, so it
            // has to be an Activity or a ClassCastException follows.
            Context context = c0StartTransaction2.context;
            HsdpSessionManager2 registry = c0StartTransaction2.registry;
            // The registry entry is removed before the listener is told, so the listener already
            // sees the session gone.
            if (registry != null) {
                Log.i("HsdpDeepLinkServiceImpl", "Removing session from activeSessions onDismissed");
                registry.removeSession((Activity) context);
            }
            AffordanceCallback affordanceCallback = this.listener;
            if (affordanceCallback != null) {
                affordanceCallback.onDismissed(bundle);
            }

            // The HPOA UI is shown only when HPOA is supported and a URL is waiting; TaskRunnable
            // kind 0 does the work on the UI thread.
            String string = c0StartTransaction2.pendingUrl;
            if (!this.sessionManager.isHpoaSupported || string == null) {
                return;
            }
            Activity activity = (Activity) context;
            activity.runOnUiThread(new TaskRunnable(0, this, string, activity));
        }
    }

    /**
     * Uses the same gating and registry removal as handleDismissed but has no hasBeenShown check
     * and no pending-URL step, so an error that arrives before shown is still forwarded.
     */
    public final void handleError(Bundle bundle) {
        if (Log.isLoggable("HsdpDeepLinkServiceImpl", 4)) {
            Log.i("HsdpDeepLinkServiceImpl", "onError: isForwardingStopped=" + this.isForwardingStopped + ", event=" + bundle);
        }
        if (!this.isForwardingStopped) {
            HsdpSessionManager c0StartTransaction2 = this.sessionManager;
            if (HsdpSessionManager.isServiceBased(c0StartTransaction2)) {
                return;
            }
            HsdpSessionManager2 registry = c0StartTransaction2.registry;
            if (registry != null) {
                Log.i("HsdpDeepLinkServiceImpl", "Removing session from activeSessions onError");
                registry.removeSession((Activity) c0StartTransaction2.context);
            }
            AffordanceCallback affordanceCallback = this.listener;
            if (affordanceCallback != null) {
                affordanceCallback.onError(bundle);
            }
        }
    }

    /**
     * Marks the session as shown even when no listener is set, which lets later dismissals
     * through.
     */
    public final void handleShown(Bundle bundle) {
        if (!this.isForwardingStopped) {
            this.hasBeenShown = true;
            AffordanceCallback affordanceCallback = this.listener;
            if (affordanceCallback != null) {
                affordanceCallback.onShown(bundle);
            }
        }
    }



    @Override
    public final void onAffordanceEnded() {
        // Both branches are identical: the callback is forwarded only when the manager supports
        // HPOA, and otherwise it throws.
        switch (mode) {
            case 0:
                if (this.serviceManager.isHpoaSupported) {
                    notifyAffordanceEnded();
                    return;
                }
                throw new UnsupportedOperationException("HPOA service should not be called in service based HSDP.");
            default:
                if (this.serviceManager.isHpoaSupported) {
                    notifyAffordanceEnded();
                    return;
                }
                throw new UnsupportedOperationException("HPOA service should not be called in service based HSDP.");
        }
    }

    @Override
    public final void onAffordanceStarted() {
        switch (mode) {
            case 0:
                if (this.serviceManager.isHpoaSupported) {
                    notifyAffordanceStarted();
                    return;
                }
                throw new UnsupportedOperationException("HPOA service should not be called in service based HSDP.");
            default:
                if (this.serviceManager.isHpoaSupported) {
                    notifyAffordanceStarted();
                    return;
                }
                throw new UnsupportedOperationException("HPOA service should not be called in service based HSDP.");
        }
    }

    @Override
    public final void onDeepLinkStarted() {
        // Every mode throws, so any call to this method ends in UnsupportedOperationException.
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("HSDP Activity should not be started in service based HSDP.");
            default:
                throw new UnsupportedOperationException("HSDP Activity should not be started in service based HSDP.");
        }
    }

    @Override
    public void onDismissed(Bundle bundle) {
        // In mode 1 a service-based manager swallows the dismiss; otherwise a manager refresh goes
        // to runOnUiThread, which runs it at once on the UI thread or queues it from any other
        // thread, before handleDismissed. Other modes call handleDismissed directly, which does
        // its own service-based check.
        switch (mode) {
            case 1:
                if (!HsdpSessionManager.isServiceBased(this.serviceManager)) {
                    this.activity.runOnUiThread(new SessionTask(this, 0));
                    handleDismissed(bundle);
                    return;
                }
                return;
            default:
                handleDismissed(bundle);
                return;
        }
    }

    @Override
    public final void onError(Bundle bundle) {
        switch (mode) {
            case 0:
                if (!HsdpSessionManager.isServiceBased(this.serviceManager)) {
                    // A bundle with no errorCode counts as 6 and takes the fallback route, while
                    // code 8 only reaches the listener through handleError.
                    int errorCode = bundle.getInt("errorCode", 6);
                    if(errorCode == 8) {
                        handleError(bundle);
                        return;
                    }
                    // Mode 0 queues fallback variant 3 only when a fallback listener exists; the
                    // error is forwarded in either case.
                    AffordanceCallback affordanceCallback = this.fallbackListener;
                    if (affordanceCallback != null) {
                        this.activity.runOnUiThread(new fallback.FallbackTask(this, this.activity, this.deepLinkUrl, this.referrer, affordanceCallback, this.extras, 3));
                    }
                    handleError(bundle);
                    return;
                }
                return;
            default:
                // In the default mode, code 8 queues a manager refresh. Any other code queues
                // fallback variant 4 with fallbackListener passed as it is, in a different
                // argument order from mode 0.
                if (!HsdpSessionManager.isServiceBased(this.serviceManager)) {
                    int errorCode = bundle.getInt("errorCode", 6);
                    if(errorCode == 8) {
                        this.activity.runOnUiThread(new SessionTask(this, 1));
                        handleError(bundle);
                        return;
                    }
                    this.activity.runOnUiThread(new fallback.FallbackTask(this, this.fallbackListener, this.activity, this.deepLinkUrl, this.referrer, this.extras, 4));
                    handleError(bundle);
                    return;
                }
                return;
        }
    }

    @Override
    public void onShown(Bundle bundle) {
        switch (mode) {
            // Mode 1 queues a manager refresh before recording the shown state; other modes only
            // record it.
            case 1:
                this.activity.runOnUiThread(new SessionTask(this, 2));
                handleShown(bundle);
                return;
            default:
                handleShown(bundle);
                return;
        }
    }

    /**
     * Mode 1 constructor; it takes the activity before the fallback listener, which is the only
     * signature difference from the mode 0 constructor.
     */
    public HsdpDeepLinkSession(HsdpSessionManager c0StartTransaction2, AffordanceCallback affordanceCallback, Activity activity, AffordanceCallback affordanceCallback2, String str, String str2, Map map) {
        this(c0StartTransaction2, affordanceCallback);
        mode = 1;
        this.activity = activity;
        this.fallbackListener = affordanceCallback2;
        this.deepLinkUrl = str;
        this.referrer = str2;
        this.extras = map;
        this.serviceManager = c0StartTransaction2;
    }

    /**
     * Mode 0 constructor; it takes the fallback listener before the activity.
     */
    public HsdpDeepLinkSession(HsdpSessionManager c0StartTransaction2, AffordanceCallback affordanceCallback, AffordanceCallback affordanceCallback2, Activity activity, String str, String str2, Map map) {
        this(c0StartTransaction2, affordanceCallback);
        mode = 0;
        this.fallbackListener = affordanceCallback2;
        this.activity = activity;
        this.deepLinkUrl = str;
        this.referrer = str2;
        this.extras = map;
        this.serviceManager = c0StartTransaction2;
    }
}
