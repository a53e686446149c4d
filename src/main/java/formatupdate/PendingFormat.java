/*
 * A format change that the playback metrics have seen loaded but not yet reported: the format and
 * the session it belongs to.
 */
package formatupdate;

public final class PendingFormat {
    public final Object format;
    public final String sessionId;

    public PendingFormat(Object format, String sessionId) {
        this.format = format;
        this.sessionId = sessionId;
    }
}
