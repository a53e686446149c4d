/*
 * Stand-in for androidx core's NotificationManagerCompat.areNotificationsEnabled under the name
 * the callers use: whether the user lets the app post notifications.
 */
package notify;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationChecks {
    private NotificationChecks() {
    }

    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
