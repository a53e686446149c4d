/*
 * Handles the cancel broadcast from a running archive notification, in one of two modes chosen at
 * construction. Mode 0 stops a compress job by cancelling its token. Any other mode stops an
 * extract job by setting its canceled flag. Both then rewrite the job's notification with a
 * canceled status at the job's current progress and show a short toast. The executor and extra
 * fields must match the mode, because each branch casts them to a fixed type.
 */
package app.fileops;

import dramerex.c3_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.tellevo.file.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CancelReceiver extends BroadcastReceiver {
    // selects which operation this receiver cancels: 0 = compress, otherwise extract
    public final int variant;
    /**
     * The running job. onReceive casts it to ZipCreateOperation in mode 0 and to
     * ZipExtractAllOperation otherwise, so a mismatch throws ClassCastException.
     */
    public final NotificationTask executor;
    public final int notificationId;
    public final String title;
    /**
     * Names the canceled target: a String file name in mode 0, a File in extract mode. It is used
     * only in the canceled messages.
     */
    public final Object extra;

    public CancelReceiver(NotificationTask notificationTask, int notificationId, String title, Object extra, int variant) {
        this.variant = variant;
        this.executor = notificationTask;
        this.notificationId = notificationId;
        this.title = title;
        this.extra = extra;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.variant) {
            case 0:
                String fileName = (String) this.extra;
                ZipCreateOperation zipCreateOperation = (ZipCreateOperation) this.executor;
                // Only the compress action with an operate extra of 1 cancels; a missing extra
                // reads as -1, and any other intent in this mode is ignored.
                if ("com.tellevo.file.action.zip4j.compress".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                    zipCreateOperation.cancelToken.cancel();
                    List arrayList = new ArrayList();
                    String cancelMessage = c3_2.n(new StringBuilder(), this.title, " ", fileName, " canceled.");
                    int progress = zipCreateOperation.progress;
                    int iconResId = R.drawable.ic_notification_archive;
                    // The job's current progress is passed so the canceled status shows where the
                    // job stopped, with an empty action list.
                    zipCreateOperation.updateStatus(context, this.notificationId, cancelMessage, progress, iconResId, arrayList);
                    StringBuilder toastText = new StringBuilder();
                    toastText.append(fileName);
                    toastText.append(" Compress canceled.");
                    Toast.makeText(context, toastText.toString(), 0).show();
                    return;
                }
                return;
            default:
                ZipExtractAllOperation zipExtractAllOperation = (ZipExtractAllOperation) this.executor;
                // Extract mode listens on a different action string but uses the same operate == 1
                // test.
                if ("com.appspot.zqt.action.zip".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                    zipExtractAllOperation.canceled = true;
                    String abortMessage = zipExtractAllOperation.zipPath + " Extract abort.";
                    Log.e("ZipExtractAllOperation", abortMessage);
                    File file = (File) this.extra;
                    StringBuilder statusBuilder = new StringBuilder();
                    statusBuilder.append(this.title);
                    statusBuilder.append(' ');
                    // Only the file's name, not its path, goes into the status: a title of
                    // Extracting and a file /sdcard/a.zip give "Extracting a.zip canceled."
                    statusBuilder.append(file.getName());
                    statusBuilder.append(" canceled.");
                    String statusText = statusBuilder.toString();
                    int extractProgress = zipExtractAllOperation.progress;
                    zipExtractAllOperation.notifyText(context, this.notificationId, statusText, extractProgress, R.drawable.ic_notification_unarchive, null);
                    // The toast reuses the logged message, which holds the full zip path, unlike
                    // the notification text; duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, abortMessage, 0).show();
                    return;
                }
                return;
        }
    }
}
