/*
 * Pairs a LocationClient, which must be non-null, with a DriveCallback, and carries mutable
 * listener and release state plus a FlagSet builder created for each holder.
 */
package location;

import java.util.Objects;

import androidx.media3.common.FlagSet;

import app.tasks.DriveCallback;

public final class ListenerHolder {
    public final DriveCallback callback;
    public final LocationClient client;
    /** The listener-set holder's role (the session copy's event dispatch): its listener and state. */
    public Object listener;
    public boolean released;
    public boolean needsIterationFinished;
    public final FlagSet.Builder flags = new FlagSet.Builder();

    public ListenerHolder(LocationClient conflictResolveTask, DriveCallback driveCallback) {
        this.callback = driveCallback;
        // Only the client is null-checked, so a null callback is accepted. The callback is
        // assigned before this check runs.
        Objects.requireNonNull(conflictResolveTask);
        this.client = conflictResolveTask;
    }
}
