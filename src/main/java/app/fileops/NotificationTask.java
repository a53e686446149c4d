/*
 * Base for tasks that report progress through notifications. Each task keeps one
 * NotificationBuilder, created on first use and then reused, so settings from one update, such as
 * added actions or a large icon, carry into later ones. buildNotification fills the builder as an
 * ongoing, non-auto-cancel notification. The notify methods build it and post it through notify2
 * under an id the caller supplies. Removal goes through cancelNotification or scheduleCancel; the
 * delayed forms run DelayedCancelTask on a new thread.
 */
package app.fileops;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.text.TextUtils;

import com.tellevo.file.PendingIntentFlags;
import com.tellevo.file.R;

import notification.NotificationAction;
import notification.NotificationBuilder;

import service.RequestBundleFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class NotificationTask implements RequestBundleFactory {

    /**
     * Holds PendingIntentFlags.mutableFlags; Copy2UriTask uses it as the flags of its cancel
     * PendingIntent.
     */
    public static final int channelId = PendingIntentFlags.mutableFlags;
    /**
     * Filled from the app_name string the first time a title is empty, then reused.
     */
    public String appName = null;
    public NotificationBuilder builder;

    /**
     * Cancels at once; any exception is printed and swallowed.
     */
    public static void cancelNotification(int notificationId, Context context) {
        try {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .cancel(notificationId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Cancels the notification after delayMillis, waiting on a thread of its own. */
    public static void cancelNotification(int notificationId, long delayMillis, Context context) {
        // Returns without waiting; this is the same as scheduleCancel with its arguments in
        // another order.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        new Thread(new DelayedCancelTask(delayMillis, manager, notificationId, 0)).start();
    }

    /**
     * Does nothing when context or builder is null; failures to post are printed and swallowed.
     */
    public static void notify2(Context context, int notificationId, NotificationBuilder notificationBuilder) {
        if (context == null || notificationBuilder == null) return;

        try {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .notify(notificationId, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the shared builder and returns it without posting. An empty title becomes the app
     * name, and a null icon becomes the launcher icon, decoded on each call. A progress of
     * Integer.MIN_VALUE leaves any earlier progress bar as it was.
     */
    public final NotificationBuilder buildNotification(
            Context context,
            String title,
            String message,
            int progress,
            Bitmap icon,
            int smallIconRes,
            boolean indeterminate,
            List actions
    ) {
        if (this.builder == null) this.builder = new NotificationBuilder(context, "channelDefault");

        String finalTitle = title;
        if (TextUtils.isEmpty(finalTitle)) {
            if (this.appName == null) {
                this.appName = context.getString(R.string.app_name);
            }
            finalTitle = this.appName;
        }
        Bitmap finalIcon = icon == null
                ? BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher)
                : icon;

        NotificationBuilder b = this.builder;
        Notification n = b.notification;
        // The title is stored both trimmed by limitLength and through setContentTitle.
        b.contentTitle = NotificationBuilder.limitLength(finalTitle);
        b.setContentTitle(finalTitle);
        // when is reset on every update.
        n.when = System.currentTimeMillis();
        b.contentText = NotificationBuilder.limitLength(message);
        b.setLargeIcon(finalIcon);
        n.icon = smallIconRes;
        // Not auto-cancelled (16), ongoing (2)
        b.setFlag(16, false);
        b.setFlag(2, true);
        b.priority = 0;

        // Progress is out of 100, so callers pass a percent.
        if (progress != Integer.MIN_VALUE) {
            this.builder.setProgress(100, progress, indeterminate);
        }

        // Add each action only once
        if (actions != null && !actions.isEmpty()) {
            Iterator iterator = actions.iterator();
            while (iterator.hasNext()) {
                NotificationAction action = (NotificationAction) iterator.next();
                ArrayList existing = this.builder.actions;
                // contains compares with NotificationAction's equals, so the same action passed on
                // every update is added only once.
                if (existing == null || !existing.contains(action)) {
                    this.builder.addAction(action);
                }
            }
        }

        RingtoneManager.getDefaultUri(2);

        return this.builder;
    }

    /**
     * Returns at once; the cancel happens after delayMs on the new thread.
     */
    public final void scheduleCancel(int notificationId, long delayMs, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        new Thread(new DelayedCancelTask(delayMs, manager, notificationId, 0)).start();
    }

    /**
     * Builds with no large icon, so the launcher icon is used, and then posts.
     */
    public final NotificationBuilder buildAndNotify(
            Context context,
            int notificationId,
            String title,
            String message,
            int progress,
            int smallIconRes,
            boolean indeterminate,
            List actions
    ) {
        NotificationBuilder builder = this.buildNotification(context, title, message, progress, null, smallIconRes, indeterminate, actions);
        notify2(context, notificationId, builder);
        return builder;
    }

    /**
     * Posts a determinate progress notification with the given large icon.
     */
    public final NotificationBuilder notifyProgress(
            Context context,
            int notificationId,
            String title,
            String message,
            int progress,
            Bitmap icon,
            int smallIconRes,
            List actions
    ) {
        NotificationBuilder builder = this.buildNotification(context, title, message, progress, icon, smallIconRes, false, actions);
        notify2(context, notificationId, builder);
        return builder;
    }

    /**
     * The title is always the app name, with message as the text.
     */
    public final void notifyText(
            Context context,
            int notificationId,
            String message,
            int progress,
            int smallIconRes,
            ArrayList actions
    ) {
        NotificationBuilder builder = this.buildNotification(context, null, message, progress, null, smallIconRes, false, actions);
        notify2(context, notificationId, builder);
    }

    /**
     * Works like notifyText, but with the caller's large icon.
     */
    public final void notifyWithBitmap(
            Context context,
            int notificationId,
            String message,
            int progress,
            Bitmap icon,
            int smallIconRes,
            ArrayList actions
    ) {
        NotificationBuilder builder = this.buildNotification(context, null, message, progress, icon, smallIconRes, false, actions);
        notify2(context, notificationId, builder);
    }

    /** The same notification with the icon given before the title and message. */
    public final void notifyDirect(Context context, int notificationId, Bitmap icon, String title, String message,
            int smallIconRes, boolean autoCancel, boolean ongoing) {
        notifyDirect(context, notificationId, title, message, icon, smallIconRes, autoCancel, ongoing);
    }

    /**
     * Posts without touching progress, when or actions, so these keep whatever the shared builder
     * last held. Unlike buildNotification, auto-cancel and ongoing come from the arguments, and
     * the large icon changes only when one is given.
     */
    public final void notifyDirect(
            Context context,
            int notificationId,
            String title,
            String message,
            Bitmap icon,
            int smallIconRes,
            boolean autoCancel,
            boolean ongoing
    ) {
        if (this.builder == null) {
            this.builder = new NotificationBuilder(context, "channelDefault");
        }

        String finalTitle = title;
        if (TextUtils.isEmpty(finalTitle)) {
            if (this.appName == null) {
                this.appName = context.getString(R.string.app_name);
            }
            finalTitle = this.appName;
        }

        NotificationBuilder b = this.builder;
        b.contentTitle = NotificationBuilder.limitLength(finalTitle);
        b.setContentTitle(finalTitle);
        b.contentText = NotificationBuilder.limitLength(message);
        b.notification.icon = smallIconRes;
        b.setFlag(16, autoCancel);
        b.setFlag(2, ongoing);
        b.priority = 0;

        if (icon != null) {
            this.builder.setLargeIcon(icon);
        }

        Notification out = this.builder.build();
        // Nothing is posted when build returns null.
        if (out != null) {
            try {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                        .notify(notificationId, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
