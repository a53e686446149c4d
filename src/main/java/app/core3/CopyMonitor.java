package app.core3;

/**
 * The state a cancellable stream copy watches: cancelled once the user stops it, and whether the
 * owning task is active or suspended (the copy goes on only in those two states).
 */
public class CopyMonitor {
    public volatile boolean cancelled;
    public volatile boolean active = true;
    public volatile boolean suspended;

    public boolean isActive() {
        return active;
    }

    public boolean isSuspended() {
        return suspended;
    }
}
