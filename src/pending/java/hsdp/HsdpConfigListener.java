/*
 * Handles configuration changes that do not recreate the activity. It looks up the activity's
 * session, converts the new screen size from dp to pixels, and re-shows the session only if that
 * size differs from the stored one, stopping deep-link forwarding first.
 */
package hsdp;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.Log;

import common.ScreenMetrics;

public final class HsdpConfigListener implements ComponentCallbacks {
    public final Activity activity;
    public final HsdpSessionManager manager;
    public final HsdpSessionManager2 sessionManager;

    public HsdpConfigListener(HsdpSessionManager2 sessionManager, Activity activity, HsdpSessionManager manager) {
        this.activity = activity;
        this.manager = manager;
        this.sessionManager = sessionManager;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        HsdpSession session = (HsdpSession) sessionManager.sessionsByActivity.get(activity);
        // Activities with no registered session are ignored.
        if (session == null) {
            return;
        }
        int screenWidthPx = ScreenMetrics.dpToPx(activity, newConfig.screenWidthDp);
        int screenHeightPx = ScreenMetrics.dpToPx(activity, newConfig.screenHeightDp);
        // Equal size returns early, so nothing is stored or re-shown.
        if (screenWidthPx == session.width && screenHeightPx == session.height) {
            Log.i("HsdpLifecycleManager", "Configuration changed but window size did not change. Ignoring.");
            return;
        }
        // Stored before showing, so a later change to the same size is ignored.
        session.width = screenWidthPx;
        session.height = screenHeightPx;
        Log.i("HsdpLifecycleManager", "Configuration changed (no recreate) with size change, re-showing HSDP.");
        HsdpDeepLinkSession deepLinkSession = manager.deepLinkSession;
        if (deepLinkSession != null) {
            // Set before showSession, so forwarding is stopped when the session is shown again.
            deepLinkSession.isForwardingStopped = true;
        }
        manager.showSession(session, screenWidthPx, screenHeightPx);
    }

    @Override
    public final void onLowMemory() {
    }
}
