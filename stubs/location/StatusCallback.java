/*
 * Stand-in for Play services' location settings callback binder under the name the callers use:
 * handed to the location service with a settings check, it holds the task source that the check's
 * result completes. Play services is not served, so no service ever calls it back.
 */
package location;

import android.os.Binder;

import tasks.TaskSource;

public final class StatusCallback extends Binder {
    public final int kind;
    public final TaskSource taskSource;

    public StatusCallback(int kind, TaskSource taskSource) {
        attachInterface(null, "com.google.android.gms.location.internal.ISettingsCallbacks");
        this.kind = kind;
        this.taskSource = taskSource;
    }
}
