/*
 * Stands in for media3's DefaultDrmSessionManager under the name the DRM session handler uses: it keeps
 * the sessions it manages (sessions), which the handler walks when the media drm reports an event for
 * one of them.
 */
package drm;

import java.util.ArrayList;
import java.util.List;

public class DrmSessionManager {
    public final List sessions = new ArrayList();
}
