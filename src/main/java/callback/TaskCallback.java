/*
 * Failure listener of a Play services task: logs the failure. kind tells the call sites apart.
 */
package callback;

import android.util.Log;

public final class TaskCallback implements com.google.android.gms.tasks.OnFailureListener {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("GDVM", "Task failed.", e);
    }
}
