/*
 * The provisioning manager of the DRM session manager copy (as ExoPlayer's DefaultDrmSessionManager
 * keeps one): the session that is provisioning the device, the sessions waiting for it, and the
 * failure of a provisioning, which every waiting session is told about.
 */
package provision;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;

import drm.DrmSession;

public final class FormBuilder {
    public DrmSession provisioningSession;
    public final HashSet pendingSessions = new HashSet();

    /**
     * thrownByMediaDrm is false when fetching the provisioning response failed and true when
     * applying it failed.
     */
    public void onProvisionError(Exception error, boolean thrownByMediaDrm) {
        provisioningSession = null;
        ImmutableList sessions = ImmutableList.copyOf(pendingSessions);
        pendingSessions.clear();
        for (Object session : sessions) {
            ((DrmSession) session).onProvisionError(error, thrownByMediaDrm);
        }
    }
}
