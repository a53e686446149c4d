package session;

/**
 * A session with the info it reports, which may be null when it has none.
 */
public class SessionBase {
    public SessionInfo info;
}
