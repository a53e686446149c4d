/*
 * Posts and cancels system notifications for request operations that extend this class. Every
 * showNotify variant fills one NotificationCompat.Builder that each instance creates lazily on
 * channel "channelDefault" and then reuses, so a setting that a call does not overwrite, such as a
 * content intent or a progress bar, carries into later notifications from the same instance.
 * Variants either go through buildNotification, which makes an ongoing notification that is not
 * auto-cancelled and titled with the app name by default, or through the autoCancel/ongoing
 * variant. Both paths end in notify, which hands the built notification to NotificationManager.
 */
package com.tellevo.file.operation;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.text.TextUtils;

import com.tellevo.file.R;
import com.foxykeep.datadroid.service.RequestService;

import java.util.List;

import util.VersionUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Action;
import androidx.core.app.NotificationCompat.Builder;

@Deprecated
public abstract class NotifyOperation implements RequestService.Operation {

    /**
     * On Oreo or later the update-current flag is combined with FLAG_IMMUTABLE, while earlier
     * releases get the plain flag; flagCC below does the same for cancel-current.
     */
    public static final int flagUC = VersionUtils.isOreoOrLater() ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT: PendingIntent.FLAG_UPDATE_CURRENT;
    public static final int flagCC = VersionUtils.isOreoOrLater() ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT: PendingIntent.FLAG_CANCEL_CURRENT;

    public static final int NOTIFY_DELAY_MS = 3000;

    /**
     * Shared across calls and created only by init; every showNotify path reconfigures this same
     * object instead of starting from a fresh one.
     */
    private NotificationCompat.Builder builder;


    public void showNotify(final Context context, final int notifyId, final String content, final int progress,
                              final int iconId,
                              final List<Action> actions)
    {
        // Passes indeterminate as false and goes on to the variant that sets no content intent.
        showNotify(context, notifyId, content, progress, iconId, false, actions);
    }

    public void showNotify(final Context context, final int notifyId, final String content, final PendingIntent pendingIntent, final int progress, final int iconId,
                              final List<Action> actions)
    {
        showNotify(context, notifyId, content, pendingIntent, progress, iconId, false, actions);
    }

    public void showNotify(final Context context, final int notifyId, final String content, final int progress,
        final int iconId,
        final boolean indeterminate, final List<Action> actions)
    {
        // The local name shadows the field but holds the same shared builder that
        // buildNotification returns.
        Builder builder = buildNotification(context, content, null, progress,
                null, iconId, indeterminate, actions);
        
        // This notify overload calls build() on the builder before posting it.
        notify(context, notifyId, builder);
    }

    public void showNotify(final Context context, final int notifyId, final String content, final PendingIntent pendingIntent, final int progress, final int iconId,
                              final boolean indeterminate, final List<Action> actions)
    {
        Builder builder = buildNotification(context, content, pendingIntent, progress,
                null, iconId, indeterminate, actions);

        notify(context, notifyId, builder);
    }
    
    public void showNotify(final Context context, final int notifyId, final String content, final int progress,
        final Bitmap largeIcon,
        final int iconId, final List<Action> actions)
    {
        Builder builder = buildNotification(context, content, null, progress,
            largeIcon, iconId, false, actions);
        
        notify(context, notifyId, builder);
    }

    public void showNotify(final Context context, final int notifyId, final String content,
                              final Bitmap largeIcon, final int iconId, final List<Action> actions) {
        // Defaults to a notification that is both auto-cancelled on tap and ongoing.
        showNotify(context, notifyId, content, largeIcon, iconId, actions, true, true);
    }

    public void showNotify(final Context context, final int notifyId, final String title, final String content, final int progress,
                              final Bitmap largeIcon, final int iconId, final List<Action> actions) {
        // Unlike the other variants this one passes an explicit title; a null or empty title falls
        // back to the app name.
        Builder builder = buildNotification(context, title, content, null,
                progress, largeIcon, iconId, false, actions);

        notify(context, notifyId, builder);
    }

    public void showNotify(final Context context, final int notifyId, final String content,
                              final Bitmap largeIcon, final int iconId,
                              final List<Action> actions, final boolean autoCancel, final boolean ongoing) {
        // Needed first because the builder field may still be null on the first call.
        init(context);
        final String title = context.getString(R.string.app_name);
        // Title and ticker always show the app name here; no progress or content intent is set, so
        // any left by an earlier buildNotification call stay on the shared builder.
        builder.setContentTitle(title).setTicker(title)
                .setContentText(content)
                .setSmallIcon(iconId).setAutoCancel(autoCancel).setOngoing(ongoing).setPriority(NotificationCompat.PRIORITY_DEFAULT);

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        // Actions from earlier calls are cleared first, so only the actions passed now appear, and
        // a null or empty list leaves the notification with none.
        if (builder.mActions != null) {
            builder.mActions.clear();
        }
        if (actions != null && !actions.isEmpty()) {
            for (Action action : actions) {
                builder.addAction(action);
            }
        }

        notify(context, notifyId, builder.build());
    }

    private Builder buildNotification(final Context context, final String content, final PendingIntent pendingIntent, final int progress, final Bitmap largeIcon,
                                      final int smallIcon, final boolean indeterminate, final List<Action> actions)
    {
        return buildNotification(context, null, content, pendingIntent, progress, largeIcon, smallIcon, indeterminate, actions);
    }
    
    private Builder buildNotification(final Context context, final String title, final String content, final PendingIntent pendingIntent, final int progress, final Bitmap largeIcon,
        final int smallIcon, final boolean indeterminate, final List<Action> actions)
    {
        init(context);

        final String title0 = context.getString(R.string.app_name);
        // A null or empty title falls back to the app name, so the overload that passes a null
        // title always shows the app name.
        final String title1 = TextUtils.isEmpty(title) ? title0 : title;
        // Without a caller bitmap, the launcher icon is decoded from resources again on every
        // call.
        Bitmap icon = largeIcon == null ? BitmapFactory.decodeResource(context.getResources(),
            R.drawable.ic_launcher) : largeIcon;
        // setWhen stamps the current time on each call; setAutoCancel(false) keeps a tap from
        // dismissing the notification and setOngoing(true) keeps a swipe from dismissing it.
        builder.setContentTitle(title1).setTicker(title1)
            .setWhen(System.currentTimeMillis())
            .setContentText(content).setLargeIcon(icon).setSmallIcon(smallIcon)
            .setAutoCancel(false).setOngoing(true).setPriority(NotificationCompat.PRIORITY_DEFAULT);

        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        // Integer.MIN_VALUE means no progress is set; any other value is shown against a maximum
        // of 100, so 45 puts the bar at 45 percent.
        if (progress != Integer.MIN_VALUE) {
            builder.setProgress(100, progress, indeterminate);
        }
        // Actions already on the shared builder are skipped rather than cleared, so actions added
        // by earlier calls stay and an action already in the list is not added a second time.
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

        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        return builder;
    }

    /**
     * Creates the builder once per instance on channel "channelDefault"; the context from the
     * first call is the one the builder keeps.
     */
    private void init(final Context context) {
        if (builder == null) {
            builder = new Builder(context, "channelDefault");
        }
    }

    /**
     * A null context or builder returns without posting; posting again with the same notifyId
     * replaces the earlier notification with that id.
     */
    public void notify(Context context, int notifyId, NotificationCompat.Builder builder) {
        if (context == null || builder == null) {
            return;
        }

        final NotificationManager notificationManager = (NotificationManager) context
            .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifyId, builder.build());
    }

    public void notify(Context context, int notifyId, Notification notification) {
        if (context == null || notification == null) {
            return;
        }

        final NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifyId, notification);
    }
    
    /**
     * Cancels notifyId from a new background thread after waiting delay milliseconds, so the
     * caller is not blocked by the wait.
     */
    public void cancelNotify(final Context context, final int notifyId, final long delay)
    {
        // The manager is looked up on the calling thread before the worker thread starts.
        final NotificationManager notificationManager = (NotificationManager) context
            .getSystemService(Context.NOTIFICATION_SERVICE);
        final Runnable runnable = new Runnable()
        {
            
            @Override
            public void run()
            {
                // A delay of zero or less cancels at once; an interrupted sleep is printed and the
                // cancel then runs early.
                if (delay > 0) {
                    try
                    {
                        Thread.sleep(delay);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
                notificationManager.cancel(notifyId);
            }
        };
        new Thread(runnable).start();
    }
}
