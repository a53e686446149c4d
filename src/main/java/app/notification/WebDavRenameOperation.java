/*
 * Renames or moves one WebDAV path to a destination under a notification that starts in a running
 * state and ends in a finished or error state. The source and destination strings come from the
 * request extras. The move runs between the first post and the rewrite in finally, so the
 * notification is rewritten even when the move throws. A successful result disappears after a
 * delay, while an error remains tappable and opens InfoActivity with both paths. The caller learns
 * the result from the "succeed" flag in the returned Bundle.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.talbetor.greendao.FileItem;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;
import com.tellevo.file.file.WebDavFile;

import compat.ActionButton;
import compat.NotificationBuilder;
import webdav.WebDavException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final public class WebDavRenameOperation extends NotificationHelper {

    /**
     * Shared by all instances and incremented per call, so each error PendingIntent has its own
     * request code and keeps its own extras.
     */
    final public static AtomicInteger requestCodeCounter = new AtomicInteger(1000000);

    @Override
    final public Bundle execute(Context context, Request request) {
        final Bundle extras = request.extras;
        final WebDavFile webDavFile = (WebDavFile) extras.getSerializable("webDavFile");

        final String destination = extras.getString("destination");
        final String innerPath = extras.getString("innerPath");

        final int notificationId = IdGenerator.nextInt();
        final ArrayList<ActionButton> actions = new ArrayList<>();
        final Intent actionIntent = new Intent("com.tellevo.file.action.webdav.rename.cancel");
        final int pendingFlags = NotifierBase.pendingFlags;
        final PendingIntent actionPendingIntent = PendingIntent.getBroadcast(context, 1, actionIntent, pendingFlags);
        final String cancelText = context.getString(R.string.cancel);
        actions.add(new ActionButton(R.drawable.ic_action_cancel, actionPendingIntent, cancelText));

        // Describes the move for the subtext and error screen, for example "/a.txt >> /b/a.txt".
        final String infoText = innerPath + " >> " + destination;

        final String from = context.getString(R.string.rename);
        final Intent intent = new Intent(context, InfoActivity.class);
        intent.setAction("com.tellevo.file.action.webdav.rename.info");
        intent.putExtra("title", "❌ " + from);
        intent.putExtra("info", infoText);
        // Prepared before the move but attached only if the move fails.
        final PendingIntent pendingIntent = PendingIntent.getActivity(
            context,
            requestCodeCounter.incrementAndGet(),
            intent, pendingFlags);

        NotificationBuilder builder = buildNotification(context, null, innerPath, null, 0, R.drawable.ic_notification_rename, true, actions, true);

        Notification notification = builder.notification;
        // Held so the cancel action can be removed once the move has ended.
        ArrayList mActions = builder.actions;
        builder.setTicker(from);
        builder.setContentTitle(from);
        showNotification(context, notificationId, builder.build());

        // Cleared only by the two catch blocks, so reaching the end of the try means success.
        boolean succeed = true;
        String errorMsg = null;
        try {
            // The move call takes its source from a FileItem, so a fresh item carrying only the
            // inner path is built for it.
            FileItem fileItem = new FileItem();
            fileItem.setInnerPath(innerPath);

            webDavFile.move(fileItem, destination);

        } catch (WebDavException e) {
            succeed = false;
            // Formats the server's status code and reason, for example " (404 Not Found)".
            errorMsg = " (" + e.code + " " + e.reason + ")";
            e.printStackTrace();
        } catch (Exception e) {
            succeed = false;
            // May be null. Then no error details replace the finished text, although "succeed" is
            // false.
            errorMsg = e.getLocalizedMessage();
            e.printStackTrace();
        } finally {
            builder.setFlag(2, false);
            builder.markFinished();
            builder.setContentTitle(innerPath);
            // On success the title shows the old path and the text shows the new one.
            builder.setContentText(destination);
            builder.setSubText(infoText);
            builder.setTicker(cancelText);

            mActions.clear();
            // A max of 0 without indeterminate mode hides the progress bar.
            builder.setProgress(0, 0, false);
            if (!succeed && errorMsg != null) {
                Log.e("WebDAVOKRenameOpt", "errorMsg: " + errorMsg);
                builder.contentIntent = pendingIntent;
                builder.setContentTitle("❌ " + infoText);
                builder.setContentText(errorMsg);
                builder.setSubText(from);
            }

            // Set after the outcome is known so the shown time is the completion time.
            notification.when = System.currentTimeMillis();
            showBuilder(context, notificationId, builder);

            if (succeed) {
                // Successful moves clear themselves after 10000 ms. Errors are left for the user.
                scheduleCancel(notificationId, 10000L, context);
            }
        }

        final Bundle bundle = new Bundle();
        bundle.putBoolean("succeed", succeed);
        return bundle;
    }
}
