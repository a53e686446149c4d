/*
 * Stands in for androidx's NotificationCompat.Builder under the name the notifiers use; each
 * call is handed on to the library builder. setFlag takes the platform flag bits the notifiers
 * use (2 ongoing, 8 only alert once, 16 auto cancel), and finish takes the progress bar off.
 */
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder setFlag(int mask, boolean value) {
        if ((mask & Notification.FLAG_ONGOING_EVENT) != 0) {
            setOngoing(value);
        }
        if ((mask & Notification.FLAG_ONLY_ALERT_ONCE) != 0) {
            setOnlyAlertOnce(value);
        }
        if ((mask & Notification.FLAG_AUTO_CANCEL) != 0) {
            setAutoCancel(value);
        }
        return this;
    }

    public NotificationBuilder finish() {
        setProgress(0, 0, false);
        return this;
    }

    @Override
    public NotificationBuilder setContentIntent(PendingIntent intent) {
        super.setContentIntent(intent);
        return this;
    }

    public NotificationBuilder setStyle(ExpandedTextStyle style) {
        super.setStyle(style.toStyle());
        return this;
    }

    /**
     * Cuts text to the 5120 characters a notification keeps.
     */
    public static CharSequence limitLength(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }
}
