/*
 * Holds an immutable record of a named, tagged counter with sent and received byte totals, a
 * limit, a last-update time and three nullable optional fields. The constructor rejects an empty
 * name or tag and a negative count, byte total or limit. The two with-methods copy every other
 * field into a new record, so each change yields a fresh instance that passes the same checks
 * again.
 */
package app.tasks;

import app.signin.Preconditions;

public final class SnapshotData {
    public final String name;
    public final String tag;
    public final long count;
    public final long bytesSent;
    public final long bytesReceived;
    public final long lastUpdate;
    public final long limit;
    /**
     * These four are boxed and never checked, so any of them may be null; lastUpdate is not
     * checked either and may be negative.
     */
    public final Long firstSeen;
    public final Long lastSeen;
    public final Long pendingId;
    public final Boolean enabled;

    public SnapshotData(String name, String tag, long count, long bytesSent, long bytesReceived, long lastUpdate, long limit, Long firstSeen, Long lastSeen, Long pendingId, Boolean enabled) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(tag);
        Preconditions.checkArgument(count >= 0);
        Preconditions.checkArgument(bytesSent >= 0);
        Preconditions.checkArgument(bytesReceived >= 0);
        Preconditions.checkArgument(limit >= 0);
        this.name = name;
        this.tag = tag;
        this.count = count;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.lastUpdate = lastUpdate;
        this.limit = limit;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.pendingId = pendingId;
        this.enabled = enabled;
    }

    public SnapshotData withLastUpdate(long time) {
        return new SnapshotData(this.name, this.tag, this.count, this.bytesSent, this.bytesReceived, time, this.limit, this.firstSeen, this.lastSeen, this.pendingId, this.enabled);
    }

    /**
     * Replaces all three optionals together, so a caller that changes one must pass the current
     * values of the other two.
     */
    public SnapshotData withOptionals(Long lastSeen, Long pendingId, Boolean enabled) {
        return new SnapshotData(this.name, this.tag, this.count, this.bytesSent, this.bytesReceived, this.lastUpdate, this.limit, this.firstSeen, lastSeen, pendingId, enabled);
    }
}
