/*
 * Listens, while a 7z archive is built, for the cancel action of its notification (an operate
 * extra of 1) and then raises the task's cancel token (SevenZipCompressTask2.cancelToken). title
 * and path name the archive in the log; kind is kept as the owner gives it.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.fileops.SevenZipCompressTask2;

public final class ActionReceiver extends BroadcastReceiver {
    public final SevenZipCompressTask2 task;
    public final String title;
    public final String path;
    public final int kind;

    public ActionReceiver(SevenZipCompressTask2 task, String title, String path, int kind) {
        this.task = task;
        this.title = title;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra("operate", -1) != 1) {
            return;
        }
        Log.d("ActionReceiver", "cancel " + title + " " + path);
        task.cancelToken.cancel();
    }
}
