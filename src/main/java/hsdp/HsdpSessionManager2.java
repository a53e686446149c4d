/*
 * Process-wide singleton that indexes sessions in concurrent maps by activity, by key and by id.
 */
package hsdp;

import android.app.Activity;

import java.util.concurrent.ConcurrentHashMap;

public final class HsdpSessionManager2 {
    public static final HsdpSessionManager2 INSTANCE = new HsdpSessionManager2();
    public final ConcurrentHashMap sessionsByActivity = new ConcurrentHashMap();
    public final ConcurrentHashMap sessionsByKey = new ConcurrentHashMap();
    public final ConcurrentHashMap sessionsById = new ConcurrentHashMap();
    public boolean initialized = false;

    /**
     * Removes the activity's session and its key entry; the id map is left as is, and an activity
     * without a session changes nothing.
     */
    public final void removeSession(Activity activity) {
        HsdpSession session = (HsdpSession) sessionsByActivity.remove(activity);
        if (session != null) {
            sessionsByKey.remove(session.key);
        }
    }
}
