/*
 * The completion of a file filter run (DeferredTask's default kind hands it to the subscription as
 * its onComplete action, with the run's timestamp and its FileFilterTask): queued on the task's
 * executor behind the filtered batches, it ends the search's progress display on the activity's
 * UI thread, as app.result.ResultTask does for the other filter version. App code under the
 * renamed package its caller imports.
 */
package androidx.media3.session;

import app.callbacks.FileFilterTask;

import com.tellevo.file.activity.AllFilesFilterActivity;

import io.reactivex.functions.Action;

public final class t0_2 implements Action {
    public final long timestamp;
    public final FileFilterTask task;

    public t0_2(long timestamp, FileFilterTask task) {
        this.timestamp = timestamp;
        this.task = task;
    }

    @Override
    public void run() {
        final AllFilesFilterActivity activity = task.activity;
        task.executor.execute(() -> activity.uiHandler.post(() -> activity.showProgress(false)));
    }
}
