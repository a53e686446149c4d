/*
 * Posts, updates and cancels status-bar notifications for request operations, all titled with the
 * app name and sent on the channel id "channelDefault". The overload taking a Bitmap builds its
 * own Builder from scratch, while the others go through buildNotification. Each path ends in a
 * notifyShow overload, which looks up NotificationManager and posts under the caller's id.
 * randomId draws ids from a time-seeded Random held per instance, and cancelNotify removes a
 * notification later from a background thread.
 */
package com.tellevo.file.operation;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tellevo.file.R;
import com.foxykeep.datadroid.service.RequestService;

import java.util.List;
import java.util.Random;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Action;
import androidx.core.app.NotificationCompat.Builder;

public abstract class NotificationOperation implements RequestService.Operation {

    /**
     * Seeded from the clock when the instance is made; every randomId call on this instance draws
     * from this one generator.
     */
    public Random rmd = new Random(System.currentTimeMillis());

    /**
     * Passes a null content intent and false for indeterminate, so the bar shows progress out of
     * 100 unless progress is Integer.MIN_VALUE.
     */
    public void showNotify(final Context context, final int notifyId, final String content,
                              final int progress, final int iconId,
                              final List<Action> actions, final boolean autoCancel, final boolean ongoing) {
        showNotify(context, notifyId, content, null, progress, iconId, false, actions, autoCancel, ongoing);
    }

    /**
     * Always auto-cancels and stays ongoing whatever the caller wants, and sets no progress bar or
     * content intent. Each action is added without a duplicate check, and the large icon is set
     * only when one is given.
     */
    public void showNotify(final Context context, final int notifyId, final String content,
                              final Bitmap icon, final int iconId,
                              final List<Action> actions) {
        Builder notifyBuilder = new Builder(context, "channelDefault");
        final String title = context.getString(R.string.app_name);
        notifyBuilder.setContentTitle(title)
                .setTicker(title).setWhen(System.currentTimeMillis())
                .setContentText(content).setSmallIcon(iconId)
                .setAutoCancel(true)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        if (icon != null) {
            notifyBuilder.setLargeIcon(icon);
        }
        if (actions != null && !actions.isEmpty()) {
            for (Action action : actions) {
                notifyBuilder.addAction(action);
            }
        }

        Notification notification = notifyBuilder.build();

        notifyShow(context, notifyId, notification);
    }

    /**
     * Builds through buildNotification with no large icon, so the launcher icon is used, then
     * posts the result under notifyId.
     */
    public void showNotify(final Context context, final int notifyId, final String content,
                              final PendingIntent pendingIntent, final int progress, final int iconId,
                              final boolean indeterminate, final List<? extends Action> actions,
                              final boolean autoCancel, final boolean ongoing) {
        Builder builder = buildNotification(context, content, pendingIntent, progress,
                null, iconId, indeterminate, actions, autoCancel, ongoing);

        notifyShow(context, notifyId, builder);
    }

    /**
     * Any int can come back, negative included, and two calls may repeat a value; callers use the
     * result as a notification id.
     */
    public int randomId(){
        return rmd.nextInt();
    }

    /**
     * Returns at once; the sleep and cancel run on a new thread. A delay of zero or less cancels
     * without waiting, and an interrupted sleep still goes on to cancel.
     */
    public void cancelNotify(final Context context, final int notifyId, final long delay) {
        final NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        final Runnable runnable = new Runnable() {

            @Override
            public void run() {
                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                notificationManager.cancel(notifyId);
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Sets the app name as title and ticker, the launcher icon when largeIcon is null, and the
     * caller's auto-cancel and ongoing flags. A progress of Integer.MIN_VALUE means no bar; any
     * other value is out of 100, so 42 shows 42%. Actions already in the builder's mActions are
     * skipped, and so are repeats within actions once the first copy is added.
     */
    public u79f.u7a3_2.u620_2 buildNotification(final Context context, final String content,
                                        final PendingIntent pendingIntent, final int progress,
                                        final Bitmap largeIcon, final int smallIcon,
                                        final boolean indeterminate, final List<? extends Action> actions,
                                        final boolean autoCancel,
                                        final boolean ongoing) {
        u79f.u7a3_2.u620_2 builder = new u79f.u7a3_2.u620_2(context, "channelDefault");
        final String title = context.getString(R.string.app_name);
        Bitmap icon = largeIcon == null ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_launcher) : largeIcon;
        builder.setContentTitle(title).setTicker(title).setWhen(System.currentTimeMillis())
                .setContentText(content).setLargeIcon(icon).setSmallIcon(smallIcon)
                .setAutoCancel(autoCancel).setOngoing(ongoing)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        if (progress != Integer.MIN_VALUE) {
            builder.setProgress(100, progress, indeterminate);
        }
        if (actions != null && !actions.isEmpty()) {
            for (Action action : actions) {
                if (builder.mActions != null) {
                    if (builder.mActions.contains(action)) {
                        continue;
                    }
                }
                builder.addAction(action);
            }
        }

        return builder;
    }

    /**
     * Does nothing when context or notification is null; otherwise posts it, replacing any
     * notification already shown with the same id.
     */
    public void notifyShow(final Context context, final int notifyId, final Notification notification) {
        if (context == null || notification == null) {
            return;
        }

        final NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifyId, notification);
    }

    /**
     * Same null guard as the Notification overload. The notification is built from the builder at
     * post time, so later changes to the builder need another call before they show.
     */
    public void notifyShow(final Context context, final int notifyId, final Builder builder) {
        if (context == null || builder == null) {
            return;
        }


        final NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifyId, builder.build());
    }
}
