/*
 * One DRM session of the player copy (media3's DefaultDrmSession, as the request handler, the DRM
 * session manager and the provisioning managers use it). state is media3's: 1 error, 2 opening,
 * 3 opened, 4 opened with keys. openSession opens the platform session, or queues this session for
 * provisioning when the device is not provisioned; requestLicense posts a key request. The
 * provisioning and key requests go to handler (messages 1 and 2), whose replies come back through
 * the request handler (androidx.media3.session.p3_2), which fills in the responses.
 */
package drm;

import android.media.NotProvisionedException;
import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.common.DrmInitData;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.HashMap;
import java.util.List;

import provision.FormBuilder;

import util.ListenerRegistry;

public class DrmSession {
    /** Where the session's provisioning requests come from. */
    public interface RequestSource {
        SessionRequest createRequest();
    }

    public final ExoMediaDrm mediaDrm;
    public final FormBuilder provisioningManager;
    public final Handler handler;
    /** The session's provisioning requests: the platform's, from mediaDrm. */
    public final RequestSource source;
    public final List<DrmInitData.SchemeData> schemeDatas;
    public final HashMap<String, String> keyRequestParameters;
    public final Object lock = new Object();
    public final ListenerRegistry eventListeners = new ListenerRegistry();

    public int state = 2;
    public byte[] sessionId;
    public byte[] offlineKeySetId;
    public SessionRequest provisionRequest;
    public SessionRequest keyRequest;
    public RequestHolder requestHolder;
    /** The last failure and where it came from (1 platform DRM, 2 license acquisition, 3 provisioning). */
    public Throwable lastError;
    public int lastErrorSource;

    public DrmSession(ExoMediaDrm mediaDrm, FormBuilder provisioningManager, Handler handler,
            List<DrmInitData.SchemeData> schemeDatas, HashMap<String, String> keyRequestParameters) {
        this.mediaDrm = mediaDrm;
        this.provisioningManager = provisioningManager;
        this.handler = handler;
        this.schemeDatas = schemeDatas;
        this.keyRequestParameters = keyRequestParameters;
        this.source = () -> {
            ExoMediaDrm.ProvisionRequest request = mediaDrm.getProvisionRequest();
            return new SessionRequest(request.getData(), request.getDefaultUrl());
        };
    }

    public boolean isOpen() {
        return state == 3 || state == 4;
    }

    /**
     * Opens the platform session; true when it is open. A device that is not provisioned queues
     * this session with the provisioning manager (the first queued one sends the provisioning
     * request) and gives false; any other failure puts the session in error.
     */
    public boolean openSession() {
        if (isOpen()) {
            return true;
        }
        try {
            sessionId = mediaDrm.openSession();
            state = 3;
            return true;
        } catch (NotProvisionedException e) {
            provisioningManager.pendingSessions.add(this);
            if (provisioningManager.provisioningSession == null) {
                provisioningManager.provisioningSession = this;
                provisionRequest = source.createRequest();
                handler.obtainMessage(1, new RequestTask(loading.LoadIds.counter.getAndIncrement(), true,
                        SystemClock.elapsedRealtime(), provisionRequest)).sendToTarget();
            }
            return false;
        } catch (Exception e) {
            onError(e, 1);
            return false;
        }
    }

    /** Posts a streaming key request for the session's scheme data (message 2 to handler). */
    public void requestLicense(boolean allowRetry) {
        try {
            ExoMediaDrm.KeyRequest request = mediaDrm.getKeyRequest(sessionId, schemeDatas,
                    ExoMediaDrm.KEY_TYPE_STREAMING, keyRequestParameters);
            keyRequest = new SessionRequest(request.getData(), request.getLicenseServerUrl());
            synchronized (lock) {
                // The request keeps nothing of its own to release.
                requestHolder = new RequestHolder(() -> {
                });
            }
            handler.obtainMessage(2, new RequestTask(loading.LoadIds.counter.getAndIncrement(), allowRetry,
                    SystemClock.elapsedRealtime(), keyRequest)).sendToTarget();
        } catch (Exception e) {
            onError(e, true);
        }
    }

    /** The manager's visit on a platform DRM event; the match by session id is the manager's. */
    public void update() {
    }

    /** A failed provisioning: from the platform DRM when thrownByMediaDrm, else from fetching it. */
    public void onProvisionError(Exception error, boolean thrownByMediaDrm) {
        onError(error, thrownByMediaDrm ? 1 : 3);
    }

    /** A failed key request: from the platform DRM when thrownByMediaDrm, else from the license fetch. */
    public void onError(Throwable error, boolean thrownByMediaDrm) {
        onError(error, thrownByMediaDrm ? 1 : 2);
    }

    /** An error from errorSource (1 platform DRM, 2 license acquisition, 3 provisioning). */
    public void onError(int errorSource, Exception error) {
        onError(error, errorSource);
    }

    private void onError(Throwable error, int errorSource) {
        lastError = error;
        lastErrorSource = errorSource;
        if (state != 4) {
            state = 1;
        }
    }
}
