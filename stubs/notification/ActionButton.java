/*
 * Stand-in for androidx core's NotificationCompat.Action under the name the callers use, built
 * from the icon, the intent and the title in that order. It is the real Action, as the
 * NotificationAction beside it that the builder's action list holds.
 */
package notification;

import android.app.PendingIntent;

public class ActionButton extends NotificationAction {
    public ActionButton(int icon, PendingIntent intent, CharSequence title) {
        super(icon, intent, title);
    }
}
