/*
 * Stand-in for media3's DefaultDrmSessionManager (the app's copy of the player) under the name the
 * pre-acquire step uses: prepareCount and playbackLooper tell whether it is prepared and on which
 * thread, references holds the pre-acquired session references. The app plays files without DRM
 * data, for which the real manager acquires no session, so acquireSession answers null.
 */
package app.drm;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class SessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final Set<Object> references = new HashSet<>();

    public Object acquireSession(Looper playbackLooper, Object eventDispatcher, Object format, boolean shouldReportAcquisition) {
        return null;
    }
}
