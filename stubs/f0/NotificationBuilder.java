/*
 * Stands in for androidx.core's NotificationCompat.Builder under the name the notifiers use: the
 * values are collected in the fields (notification keeps icon, when and flags) and build() hands
 * them on to NotificationCompat.Builder. It is notifier.NotificationBuilder (and so
 * notifications' and notification's), the same builder under the other names; its actions are
 * kept as the ActionButtons given.
 */
package f0;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends notifier.NotificationBuilder {

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** Cuts text to the 5120 characters a notification keeps. */
    public static CharSequence safeText(CharSequence text) {
        return limitLength(text);
    }

    @Override
    public NotificationBuilder setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
        return this;
    }

    @Override
    public NotificationBuilder setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    @Override
    public NotificationBuilder setSubText(CharSequence text) {
        this.subText = safeText(text);
        return this;
    }

    public NotificationBuilder setStyle(BigPictureStyle style) {
        this.style = style;
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public NotificationBuilder addAction(ActionButton action) {
        if (action != null) {
            ((java.util.ArrayList) actions).add(action);
        }
        return this;
    }

    @Override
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
        } else if (style instanceof NotificationCompat.Style) {
            builder.setStyle((NotificationCompat.Style) style);
        }
        for (Object o : actions) {
            if (o instanceof ActionButton) {
                ActionButton action = (ActionButton) o;
                builder.addAction(action.icon, action.title, action.intent);
            } else {
                builder.addAction((NotificationCompat.Action) o);
            }
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
