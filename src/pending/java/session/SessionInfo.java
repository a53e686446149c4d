package session;

/**
 * What a session says about itself: its name, version and revision (app.filebrowser.TaskDispatcher
 * joins them as "name:version:revision").
 */
public final class SessionInfo {
    public final String name;
    public final int version;
    public final int revision;

    public SessionInfo(String name, int version, int revision) {
        this.name = name;
        this.version = version;
        this.revision = revision;
    }
}
