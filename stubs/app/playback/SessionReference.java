/*
 * Stands in for media3's pre-acquired DRM session reference under the name the player code uses:
 * the session acquired ahead of use for one format.
 */
package app.playback;

public class SessionReference {
    public final SessionManager manager;
    public final Object dispatcher;
    public Object session;
    public boolean released;

    public SessionReference(SessionManager manager, Object dispatcher) {
        this.manager = manager;
        this.dispatcher = dispatcher;
    }
}
