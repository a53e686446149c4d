/*
 * Stops a running extract-all from a notification broadcast. On the matching action with operate 1
 * it marks the shared ExtractAllOperation canceled and asks ZipUtils to stop extracting. It then
 * rewrites the notification with a canceled message and shows a short toast. Every other value it
 * needs is fixed at construction.
 */
package app.fileops;

import dramerex.ErrorMessages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tellevo.file.R;
import com.tellevo.file.file.ZipUtils;

import java.io.File;

/**
 * Cancels a running extract-all when the "com.tellevo.file.action.7z" broadcast arrives with
 * operate 1.
 */
public final class ExtractCancelReceiver extends BroadcastReceiver {
    public final ExtractAllOperation operation;
    public final ZipUtils zipUtils;
    public final int notificationId;
    public final String title;
    public final File targetFile;
    public final String label;

    public ExtractCancelReceiver(ExtractAllOperation operation, ZipUtils zipUtils, int notificationId, String title, File targetFile, String label) {
        this.operation = operation;
        this.zipUtils = zipUtils;
        this.notificationId = notificationId;
        this.title = title;
        this.targetFile = targetFile;
        this.label = label;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action, or a missing operate extra (read as -1), is ignored, so the receiver
        // can stay registered without side effects.
        if ("com.tellevo.file.action.7z".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
            ExtractAllOperation operation = this.operation;
            // The flag marks the operation object as canceled, while cancelExtract tells the
            // extractor itself to stop.
            operation.canceled = true;
            this.zipUtils.cancelExtract();
            String name = this.targetFile.getName();
            String message = ErrorMessages.format(this.title, " ", name, " canceled.");
            // The notification keeps the percentage the operation had reached; for example 40
            // stays 40 under the canceled text.
            int progress = operation.progress;
            int icon = R.drawable.ic_notification_unarchive;
            operation.notifyText(context, this.notificationId, message, progress, icon, null);
            Toast.makeText(context, this.label.concat(" Extract abort."), Toast.LENGTH_SHORT).show();
        }
    }
}
