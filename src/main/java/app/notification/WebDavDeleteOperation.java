/*
 * Deletes one path on a WebDAV server while a notification tracks the operation, then rewrites
 * that notification to report the outcome. The request extras supply the WebDavFile and the inner
 * path. The notification is posted before the blocking delete call and rewritten in the finally
 * block, so it is updated whether the delete returns or throws an Exception. A success is
 * dismissed automatically. A reported failure stays visible, and tapping it opens InfoActivity.
 * The returned Bundle carries "succeed" for the caller.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;
import com.tellevo.file.file.WebDavFile;

import compat.ActionButton;
import compat.NotificationBuilder;
import webdav.WebDavException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final public class WebDavDeleteOperation extends NotificationHelper {

    /**
     * Static and atomic, so every execute call on any instance takes a distinct request code,
     * starting at 1000001. Intents that differ only in their extras would otherwise match one
     * PendingIntent and overwrite each other's title and info.
     */
    final public static AtomicInteger requestCodeCounter = new AtomicInteger(1000000);

    @Override
    final public Bundle execute(Context context, Request request) {
        final Bundle extras = request.extras;
        WebDavFile webDavFile = (WebDavFile) extras.getSerializable("webDavFile");

        final String innerPath = extras.getString("innerPath");

        final int notificationId = IdGenerator.nextInt();
        final ArrayList<ActionButton> actions = new ArrayList<>();
        final Intent actionIntent = new Intent("com.tellevo.file.action.webdav.delete.cancel");
        final int pendingFlags = NotifierBase.pendingFlags;
        final PendingIntent actionPendingIntent = PendingIntent.getBroadcast(context, 1, actionIntent, pendingFlags);
        final String cancelText = context.getString(R.string.cancel);
        actions.add(new ActionButton(R.drawable.ic_action_cancel, actionPendingIntent, cancelText));

        // Shown as the finished subtext, and on failure as the error title, for example "-
        // /docs/a.txt".
        final String infoText = "- " + innerPath;

        final String actionTitle = context.getString(R.string.delete);
        final Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra("title", "❌ " + actionTitle);
        intent.putExtra("info", infoText);
        // Built up front but attached to the notification only on the failure path, so only a
        // failed delete opens InfoActivity.
        final PendingIntent pendingIntent = PendingIntent.getActivity(
            context,
            requestCodeCounter.incrementAndGet(),
            intent, pendingFlags);

        NotificationBuilder builder = buildNotification(context, null, innerPath, null, 0, R.drawable.ic_notification_delete, true, actions, true);

        Notification notification = builder.notification;
        // The builder's action list is kept here so the finally block can clear it, which removes
        // the cancel button from the finished notification.
        ArrayList mActions = builder.actions;
        builder.setTicker(actionTitle);
        builder.setContentTitle(actionTitle);
        showNotification(context, notificationId, builder.build());

        // Starts true, and only the catch blocks turn it false, so a delete that returns normally
        // counts as success.
        boolean succeed = true;
        String errorMsg = null;
        try {
            webDavFile.delete(innerPath);

        } catch (WebDavException e) {
            succeed = false;
            // Uses the server status instead of the exception message, for example code 403 and
            // reason Forbidden give " (403 Forbidden)".
            errorMsg = " (" + e.code + " " + e.reason + ")";
            e.printStackTrace();
        } catch (Exception e) {
            succeed = false;
            // getLocalizedMessage may return null. In that case the failure branch below is
            // skipped and the notification shows the normal finished text, although "succeed" is
            // still false.
            errorMsg = e.getLocalizedMessage();
            e.printStackTrace();
        } finally {
            builder.setFlag(2, false);
            builder.markFinished();
            builder.setContentTitle(innerPath);
            builder.setContentText(actionTitle);
            builder.setSubText(infoText);
            builder.setTicker(cancelText);

            mActions.clear();
            // A max of 0 with indeterminate false removes the progress bar from the finished
            // notification.
            builder.setProgress(0, 0, false);
            if (!succeed && errorMsg != null) {
                Log.e("WebDAVOKDeleteOpt", "errorMsg: " + errorMsg);
                builder.contentIntent = pendingIntent;
                builder.setContentTitle("❌ " + infoText);
                builder.setContentText(errorMsg);
                builder.setSubText(actionTitle);
            }

            // Resets the timestamp so the notification sorts and displays as of completion rather
            // than as of start.
            notification.when = System.currentTimeMillis();
            showBuilder(context, notificationId, builder);

            if (succeed) {
                // Only successes are dismissed, after 10000 ms. Failures stay until the user acts
                // on them.
                scheduleCancel(notificationId, 10000L, context);
            }
        }

        final Bundle bundle = new Bundle();
        bundle.putBoolean("succeed", succeed);
        return bundle;
    }
}
