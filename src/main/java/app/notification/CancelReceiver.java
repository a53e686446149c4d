/*
 * Cancels one running zip job from a broadcast. A single receiver type serves two owners, chosen
 * by kind: 0 for compression, any other value for extraction. The owner and target are cast
 * according to kind, with a String output path for kind 0 and a File otherwise, so a receiver
 * created with a mismatched kind throws ClassCastException when it receives. In both cases it acts
 * only when the action matches and the "operate" extra equals 1. It then redraws the owner's
 * notification at the current progress and shows a short toast.
 */
package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.tellevo.file.R;

import java.io.File;
import java.util.ArrayList;

public final class CancelReceiver extends BroadcastReceiver {
    public final int kind;
    public final NotifierBase owner;
    public final int notificationId;
    public final String name;
    public final Object target;

    public CancelReceiver(NotifierBase notifierBase, int notificationId, String name, Object target, int kind) {
        super();
        this.kind = kind;
        this.owner = notifierBase;
        this.notificationId = notificationId;
        this.name = name;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                String zipPathOut = (String) target;
                ZipCompressOperation self = (ZipCompressOperation) owner;
                // A missing "operate" extra defaults to -1, so such broadcasts are ignored.
                if ("com.tellevo.file.action.zip4j.compress".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                    // Compression is stopped through the owner's task. The notification is then
                    // redrawn with an empty action list, which leaves it without buttons.
                    self.task.cancel();
                    ArrayList actions = new ArrayList();
                    String message = name + " " + zipPathOut + " canceled.";
                    self.updateNotification(context, notificationId, message, self.progress, R.drawable.ic_notification_archive, actions);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, zipPathOut + " Compress canceled.", 0).show();
                }
                break;
            }
            default: {
                ZipExtractAllOperation self = (ZipExtractAllOperation) owner;
                if ("com.appspot.zqt.action.zip".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                    // Extraction is not stopped here. Only the owner's canceled flag is set, and
                    // the owner's own code must check it.
                    self.canceled = true;
                    String message = self.zipPath + " Extract abort.";
                    Log.e("ZipExtractAllOperation", message);
                    String messageTitle = name + " " + ((File) target).getName() + " canceled.";
                    int progress = self.progress;
                    int iconId = R.drawable.ic_notification_unarchive;
                    // Passes null actions, unlike the compress case, which passes an empty list.
                    self.updateNotification(context, notificationId, messageTitle, progress, iconId, null);
                    Toast.makeText(context, message, 0).show();
                }
                break;
            }
        }
    }
}
