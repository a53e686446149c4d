/*
 * Stand-in for media3's DefaultDrmSessionManager.PreacquiredSessionReference under the name the
 * pre-acquire step uses: the manager, the event dispatcher of the session, the session acquired
 * ahead of use (null when none) and whether the reference was released.
 */
package app.drm;

public class SessionReference {
    public final SessionManager manager;
    public final Object eventDispatcher;
    public Object session;
    public boolean released;

    public SessionReference(SessionManager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
