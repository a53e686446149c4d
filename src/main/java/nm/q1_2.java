/*
 * Play services' "updating" dialog callback under its short name q1_2 (kind 13), handed to the
 * PACKAGE_ADDED receiver while Play services updates itself (hsdp.TaskRunnable2 kind 25, error
 * 18). a() runs once the update is in: the lifecycle helper that showed the dialog (the task's
 * payload) drops the failure it was resolving and tells its handler (message 3), as the task does
 * when the update is no longer in progress, and the updating dialog goes away.
 */
package nm;

import android.app.AlertDialog;
import android.os.Handler;

import hsdp.TaskRunnable2;

public final class q1_2 {
    public final int kind;
    public final Object owner;
    public final Object dialog;

    public q1_2(int kind, Object owner, Object dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    public void a() {
        uh.n_2 client = (uh.n_2) ((TaskRunnable2) owner).payload;
        client.c.set(null);
        Handler handler = client.g.r;
        handler.sendMessage(handler.obtainMessage(3));
        AlertDialog updatingDialog = (AlertDialog) dialog;
        if (updatingDialog.isShowing()) {
            updatingDialog.dismiss();
        }
    }
}
