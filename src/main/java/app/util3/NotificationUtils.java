package app.util3;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification helpers.
 */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    /** Whether the app may post notifications (the user has not turned them off). */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
