/*
 * Deletes one WebDAV path synchronously while keeping a notification up to date. It reads the file
 * and inner path from the request extras, posts a progress notification with a cancel broadcast
 * action, then runs the delete. Afterwards it rewrites the same notification to a finished or
 * error state. A successful notification is cancelled after ten seconds, while an error
 * notification stays and opens InfoActivity. The returned bundle carries only the success flag.
 */
package app.fileops;

import com.tellevo.file.R;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.InfoActivity;
import com.tellevo.file.file.WebDavFile;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import auth.HttpException;
import app.notification.NotificationAction;
import compat.NotificationBuilder;
import app.notification.NotificationHelper;

public final class WebDavDeleteNotifier extends NotificationHelper {
    /**
     * Gives each InfoActivity PendingIntent its own request code, so it never matches one created
     * for an earlier deletion.
     */
    public static final AtomicInteger nextNotificationId = new AtomicInteger(1000000);

    @Override
    public final Bundle createBundle(Context context, Request request) {
        PendingIntent broadcast;
        ArrayList arrayList;
        String info;
        boolean succeed;
        Bundle bundle = request.extras;
        WebDavFile webDavFile = (WebDavFile) bundle.getSerializable("webDavFile");
        String innerPath = bundle.getString("innerPath");
        // This id is used for the progress post, the final post and the delayed cancel.
        int notificationId = random.nextInt();
        arrayList = new ArrayList();
        int flags = NotificationTask.channelId;
        // The cancel broadcast always uses request code 1, so every deletion shares that one
        // action intent.
        broadcast = PendingIntent.getBroadcast(context, 1, new Intent("com.tellevo.file.action.webdav.delete.cancel"), flags);
        String cancelText = context.getString(R.string.cancel);
        arrayList.add(new NotificationAction(R.drawable.ic_action_cancel, broadcast, cancelText));
        succeed = true;

        info = "- " + innerPath;
        String deleteText = context.getString(R.string.delete);
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra("title", "❌ " + deleteText);
        intent.putExtra("info", info);

        PendingIntent activity = PendingIntent.getActivity(
                context, nextNotificationId.incrementAndGet(), intent, flags);


        // The progress starts at 0 with the cancel action attached.
        NotificationBuilder builder = buildNotification(context, null, innerPath, null, 0, R.drawable.ic_notification_delete, true, arrayList, true);
        Notification notification = builder.notification;
        ArrayList actions = builder.actions;
        builder.setTicker(deleteText);
        builder.setContentTitle(deleteText);
        String errorMsg = null;
        // Posted before the blocking delete, so the notification is visible while the delete runs.
        showNotification(context, notificationId, builder.build());
        // 开始删除
        try {
            webDavFile.delete(innerPath);
        } catch (HttpException e) {
            // HTTP failures report their status code and text; other failures use the localized
            // message, which may be null.
            errorMsg = " (" + e.statusCode + " " + e.statusText + ")";
            succeed = false;
            e.printStackTrace();
        } catch (Exception e) {
            errorMsg = e.getLocalizedMessage();
            succeed = false;
            e.printStackTrace();
        } finally {
            // Both branches reset the builder identically; only the failure branch may add the
            // error details.
            if (succeed) {
                builder.setFlag(2, false);// 清除正在进行的类型
                builder.reset();
                builder.setContentTitle(innerPath);
                builder.setContentText(deleteText);
                builder.setSubText(info);
                builder.setTicker(cancelText);
                actions.clear();
                builder.setProgress(0, 0, false);
            } else {
                builder.setFlag(2, false);// 清除正在进行的类型
                builder.reset();
                builder.setContentTitle(innerPath);
                builder.setContentText(deleteText);
                builder.setSubText(info);
                builder.setTicker(cancelText);
                actions.clear();
                builder.setProgress(0, 0, false);
                // A null error message leaves the plain finished layout without a content intent.
                if (errorMsg != null) {
                    Log.e("WebDAVOKDeleteOpt", "errorMsg: " + errorMsg);
                    builder.contentIntent = activity;
                    builder.setContentTitle("❌ " + info);
                    builder.setContentText(errorMsg);
                    builder.setSubText(deleteText);
                }
            }
            // Sets the time to the moment the delete finished.
            notification.when = System.currentTimeMillis();
            showNotificationBuilder(context, notificationId, builder);
            if (succeed) {
                // Only successful deletions are cancelled automatically, after 10000 ms.
                scheduleCancel(notificationId, 10000L, context);
            }
        }
        // Error text is not returned; callers see only the flag.
        Bundle result = new Bundle();
        result.putBoolean("succeed", succeed);
        return result;
    }
}
