/*
 * Stand-in for Play services' Tasks under the name the crash reporter's settings loader uses:
 * create(tasks) is whenAll, a task that finishes (with null) once every given task has finished,
 * fails with the first failure or is cancelled with them; it hands on to the real Tasks.whenAll.
 */
package support;

import app.tasks.SettingsTask;

import com.google.android.gms.tasks.Task;

import java.util.Collection;
import java.util.List;

public final class Tasks {
    private Tasks() {
    }

    @SuppressWarnings("unchecked")
    public static SettingsTask create(List tasks) {
        SettingsTask all = new SettingsTask();
        com.google.android.gms.tasks.Tasks.whenAll((Collection<? extends Task<?>>) tasks).addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                all.setResult(null);
            } else if (done.isCanceled()) {
                all.cancel();
            } else {
                all.setError(done.getException());
            }
        });
        return all;
    }
}
