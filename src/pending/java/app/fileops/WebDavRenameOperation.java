/*
 * Moves or renames a WebDAV entry from "innerPath" to "destination" while showing a notification
 * with a cancel action. The move runs in a try block, and the finally block always rewrites the
 * same notification with the outcome and drops its actions. On an error that has a message, the
 * notification shows the failure text and opens an info screen when tapped. On success it is
 * cancelled after ten seconds. The returned bundle carries "succeed".
 */
package app.fileops;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import auth.HttpException;

import cn.talbetor.greendao.FileItem;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;
import com.tellevo.file.file.WebDavFile;

import notification.NotificationAction;
import notification.NotificationBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class WebDavRenameOperation extends NotificationHelper {

    /**
     * Each info intent gets a distinct request code, starting at 1000001, so pending intents made
     * for separate renames are not matched as the same one.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(1000000);

    @Override
    public Bundle createBundle(
            Context context,
            Request request) {
        boolean succeed = true;

        Bundle inputs = request.extras;
        WebDavFile webDavFile = (WebDavFile) inputs.getSerializable("webDavFile");
        String destination = inputs.getString("destination");
        String innerPath = inputs.getString("innerPath");
        int notificationId = random.nextInt();

        List<NotificationAction> actions = new ArrayList<>();
        Intent intent = new Intent("com.tellevo.file.action.webdav.rename.cancel");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, NotificationTask.channelId);
        String operationTitle = context.getString(R.string.cancel);
        NotificationAction cancelWebDAVRename = new NotificationAction(R.drawable.ic_action_cancel, pendingIntent, operationTitle);
        actions.add(cancelWebDAVRename);

        // For innerPath "/a.txt" and destination "/b.txt" the summary reads "/a.txt >> /b.txt".
        String summary = innerPath + " >> " + destination;
        String reasonTxt = context.getString(R.string.rename);

        Intent intent2 = new Intent(context, InfoActivity.class);
        intent2.putExtra("title", "❌ " + reasonTxt);
        intent2.putExtra("info", summary);
        // The info intent is built before the move but is only attached when the move fails.
        PendingIntent pendingIntent2 = PendingIntent.getActivity(context, requestCounter.incrementAndGet(),
                intent2, NotificationTask.channelId);

        int iconResId = R.drawable.ic_notification_rename;
        NotificationBuilder builder = buildNotification(context, null,
                innerPath, null, 0, iconResId, true, actions, true);
        // The builder's notification and action list are kept so the finally block can clear the
        // cancel action and stamp the time.
        Notification mNotification = builder.notification;
        List<NotificationAction> mActions = builder.actions;

        builder.setTitle(reasonTxt);
        builder.setContentText(reasonTxt);
        showNotification(context, notificationId, builder.build());

        String errorMsg = null;
        try {
            FileItem fileItem = new FileItem();
            fileItem.setInnerPath(innerPath);
            webDavFile.move(fileItem, destination);
        } catch (HttpException e) {
            succeed = false;
            // An HTTP error with status 404 and text "Not Found" becomes " (404 Not Found)".
            errorMsg = " (" + e.statusCode + " " + e.statusText + ")";
            e.printStackTrace();
        } catch (Exception e) {
            succeed = false;
            // getLocalizedMessage can return null; then succeed is false but the failure display
            // below is skipped.
            errorMsg = e.getLocalizedMessage();
            e.printStackTrace();
        } finally {
            // Running in finally means the notification leaves its in-progress state whether the
            // move succeeds or throws.
            builder.setStatus(2, false);
            builder.resetState();
            builder.setContentText(innerPath);
            builder.setSubText(destination);
            builder.setSummary(summary);
            builder.setTitle(reasonTxt);

            // Clearing the shared action list removes the cancel button from the final
            // notification.
            mActions.clear();
            int max = 0;
            int progress = 0;

            builder.setProgress(max, progress, false);

            // On failure the content text becomes "❌ " plus the summary, the subtext shows the
            // error, and tapping opens InfoActivity.
            if (!succeed && errorMsg != null) {
                Log.e("WebDAVOKRenameOpt", "errorMsg: " + errorMsg);
                builder.contentIntent = pendingIntent2;
                builder.setContentText("❌ " + summary);
                builder.setSubText(errorMsg);
                builder.setSummary(reasonTxt);
            }

            // The timestamp is reset so the notification shows when the rename finished.
            mNotification.when = System.currentTimeMillis();
            showNotificationBuilder(context, notificationId, builder);

            // A successful notification is removed after 10000 ms; a failed one stays until the
            // user dismisses it.
            if (succeed) {
                scheduleCancel(notificationId, 10000, context);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("succeed", succeed);
        return bundle;
    }

}
