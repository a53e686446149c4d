/*
 * Stand-in for androidx core's NotificationCompat.Action under the name these callers use: it is
 * notification.NotificationAction (icon, intent, title), the real Action.
 */
package notifications;

import android.app.PendingIntent;

import notification.NotificationAction;

public class ActionButton extends NotificationAction {
    public ActionButton(int icon, PendingIntent intent, CharSequence title) {
        super(icon, intent, title);
    }
}
