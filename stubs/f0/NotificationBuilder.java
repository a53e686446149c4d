/*
 * Stands in for androidx.core's NotificationCompat.Builder under the name the notifiers use: the
 * values are collected in the fields (notification keeps icon, when and flags) and build() hands
 * them on to NotificationCompat.Builder.
 */
package f0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Keeps the values as public fields and hands them to NotificationCompat.Builder only in build(),
 * where the flag bits gathered by setFlag set ongoing, alert-once and auto-cancel and are then
 * ORed onto the built notification. Progress is passed only when progressMax is nonzero or
 * progressIndeterminate is set, and the only styles taken are BigPictureStyle and m_2.
 */
public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public CharSequence ticker;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public int priority;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public Object style;
    @SuppressWarnings("rawtypes")
    public ArrayList actions = new ArrayList();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    /** Cuts text to the 5120 characters a notification keeps. */
    public static CharSequence safeText(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public NotificationBuilder setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    public NotificationBuilder setSubText(CharSequence text) {
        this.subText = safeText(text);
        return this;
    }

    public NotificationBuilder setStyle(BigPictureStyle style) {
        this.style = style;
        return this;
    }

    @SuppressWarnings("unchecked")
    public NotificationBuilder addAction(ActionButton action) {
        if (action != null) {
            actions.add(action);
        }
        return this;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setTicker(ticker)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setPriority(priority)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (progressMax != 0 || progressIndeterminate) {
            builder.setProgress(progressMax, progress, progressIndeterminate);
        }
        if (style instanceof BigPictureStyle) {
            builder.setStyle(((BigPictureStyle) style).toStyle());
        } else if (style instanceof m_2) {
            builder.setStyle(((m_2) style).toStyle());
        }
        for (Object o : actions) {
            ActionButton action = (ActionButton) o;
            builder.addAction(action.icon, action.title, action.intent);
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
