/*
 * One-shot view listener that restores a paused session. On attach it unpauses the session,
 * refreshes its window size from the activity and asks the manager to show it at that size.
 */
package hsdp;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import common.ScreenMetrics;

public final class HsdpAttachListener implements View.OnAttachStateChangeListener {
    public final Activity activity;
    public final HsdpSession session;
    public final HsdpSessionManager manager;

    public HsdpAttachListener(HsdpSessionManager2 sessionManager, Activity activity, HsdpSession session, HsdpSessionManager manager) {
        this.activity = activity;
        this.session = session;
        this.manager = manager;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removed first, so one registration fires once.
        v.removeOnAttachStateChangeListener(this);
        HsdpSessionManager2 sessionManager = HsdpSessionManager2.INSTANCE;
        // Level 4 is INFO.
        if (Log.isLoggable("HsdpLifecycleManager", 4)) {
            Log.i("HsdpLifecycleManager", "Restoring HSDP session for activity: " + activity.getClass().getName());
        }
        HsdpSession session = this.session;
        session.paused = false;
        // Stored on the session before showing, so HsdpConfigListener later compares new sizes
        // against these.
        session.width = ScreenMetrics.windowWidth(activity);
        session.height = ScreenMetrics.windowHeight(activity);
        manager.showSession(session, session.width, session.height);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
