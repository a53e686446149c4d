/*
 * Stands in for androidx's NotificationCompat.Action under the name the notifiers use: a button
 * of a notification, given as icon, intent and label; it is f0.j_2, the app copy's action, which
 * the notifiers' button lists hold.
 */
package app.notify;

import android.app.PendingIntent;

public class ActionButton extends f0.j_2 {
    public ActionButton(int icon, PendingIntent intent, CharSequence title) {
        super(icon, intent, title);
    }
}
