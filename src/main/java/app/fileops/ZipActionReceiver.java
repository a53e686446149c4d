/*
 * Listens, while a zip is built, for the cancel action of its notification (an operate extra of 1)
 * and then raises the operation's cancel token (ZipCreateOperation.cancelToken). notificationId,
 * title and path name the zip in the log; kind is kept as the owner gives it.
 */
package app.fileops;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class ZipActionReceiver extends BroadcastReceiver {
    public final ZipCreateOperation operation;
    public final int notificationId;
    public final String title;
    public final String path;
    public final int kind;

    public ZipActionReceiver(ZipCreateOperation operation, int notificationId, String title, String path, int kind) {
        this.operation = operation;
        this.notificationId = notificationId;
        this.title = title;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra("operate", -1) != 1) {
            return;
        }
        Log.d("ZipActionReceiver", "cancel " + notificationId + " " + title + " " + path);
        operation.cancelToken.cancel();
    }
}
