/*
 * Stands in for media3's DRM session manager under the name the player code uses. The app plays
 * local files only, so acquire gives no DRM session (null), as the real manager does for formats
 * without DRM data.
 */
package app.playback;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class SessionManager {
    public int referenceCount;
    public Looper looper;
    public final Set<Object> references = new HashSet<>();

    public Object acquire(Looper playbackLooper, Object eventDispatcher, Object format, boolean shouldReportAcquisition) {
        return null;
    }
}
