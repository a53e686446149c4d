// Stand-in for Play services' TaskCompletionSource under the name the callers use: the pending completion a
// registry keeps until its task is done; it wraps the real TaskCompletionSource.
package completion;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DriveCallback {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
}
