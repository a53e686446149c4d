package location;

import java.util.Objects;

import app.tasks.DriveCallback;

public final class ListenerHolder {
    public final DriveCallback callback;
    public final ConflictResolveTask client;

    public ListenerHolder(ConflictResolveTask conflictResolveTask, DriveCallback driveCallback) {
        this.callback = driveCallback;
        // The task must be non-null, and a null one throws here. The callback is stored unchecked.
        Objects.requireNonNull(conflictResolveTask);
        this.client = conflictResolveTask;
    }
}
