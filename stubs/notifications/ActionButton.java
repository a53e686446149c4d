/*
 * Stand-in for androidx core's NotificationCompat.Action under the name these callers use: it is
 * f0.j_2 (icon, intent, title), the app copy's action, which the notifiers' button lists hold.
 */
package notifications;

import android.app.PendingIntent;

public class ActionButton extends f0.j_2 {
    public ActionButton(int icon, PendingIntent intent, CharSequence title) {
        super(icon, intent, title);
    }
}
