/*
 * The completion of a file filter run (DeferredTask's default kind hands it to the subscription as
 * its onComplete action, with the run's timestamp and its FileFilterTask): queued on the task's
 * executor behind the filtered batches, it ends the search's progress display on the activity's
 * UI thread, as app.result.ResultTask does for the other filter version. App code under the
 * renamed package its caller imports. Under the same name the transport uploader's store step
 * (made with the next call time and a transport context) records that time for the context's
 * backend and priority in transport_contexts, adding the row when there is none.
 */
package androidx.media3.session;

import app.callbacks.FileFilterTask;

import com.tellevo.file.activity.AllFilesFilterActivity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import io.reactivex.functions.Action;

public final class t0_2 implements Action, zg.f_2, store.StoreFunction {
    public final long timestamp;
    public final FileFilterTask task;

    public t0_2(long timestamp, FileFilterTask task) {
        this.timestamp = timestamp;
        this.task = task;
        this.context = null;
    }

    /** The transport context of the store step. */
    public final sg.i context;

    public t0_2(long timestamp, sg.i context) {
        this.timestamp = timestamp;
        this.task = null;
        this.context = context;
    }

    /** The store step for a transport context kept under its long name. */
    public t0_2(long timestamp, transport.TransportInfo info) {
        this(timestamp, new sg.i(info.backendName, info.extras, pg.c_2.values()[info.priority.ordinal()]));
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", timestamp);
        int priority = ch.a_2.a(context.c);
        if (db.update("transport_contexts", values, "backend_name = ? and priority = ?",
                new String[]{context.a, String.valueOf(priority)}) < 1) {
            values.put("backend_name", context.a);
            values.put("priority", priority);
            db.insert("transport_contexts", null, values);
        }
        return null;
    }

    @Override
    public void run() {
        final AllFilesFilterActivity activity = task.activity;
        task.executor.execute(() -> activity.uiHandler.post(() -> activity.showProgress(false)));
    }
}
