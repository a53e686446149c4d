/*
 * Stand-in for androidx core's NotificationCompat.Action under the name the callers use, built
 * from the icon, the intent and the title in that order. It is the real Action.
 */
package notify;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public class NotificationAction extends NotificationCompat.Action {
    public NotificationAction(int icon, PendingIntent intent, CharSequence title) {
        super(icon, title, intent);
    }
}
