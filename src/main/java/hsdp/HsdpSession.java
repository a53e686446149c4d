/*
 * Holds one session's identity, digest, parameters, payload and key. Only paused, width and height
 * change after construction: the attach and configuration listeners update them before showing the
 * session again.
 */
package hsdp;

import java.util.Map;

public final class HsdpSession {
    public final String appId;
    public final String accountId;
    public final HsdpDigest digest;
    public final Map params;
    public final boolean sticky;
    public final long timestamp;
    public final byte[] payload;
    /**
     * Index key for HsdpSessionManager2's key map; removeSession uses it to drop that entry.
     */
    public final String key;
    public boolean paused = false;
    /**
     * Window width and height in pixels, compared on each configuration change to detect resizing.
     */
    public int width;
    public int height;

    public HsdpSession(String appId, String accountId, HsdpDigest digest, Map params, boolean sticky, long timestamp, int width, int height, byte[] payload, String key) {
        this.appId = appId;
        this.accountId = accountId;
        this.digest = digest;
        this.params = params;
        this.sticky = sticky;
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
        this.payload = payload;
        this.key = key;
    }
}
