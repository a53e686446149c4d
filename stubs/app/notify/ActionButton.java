/*
 * Stands in for androidx's NotificationCompat.Action under the name the notifiers use: a button
 * of a notification, given as icon, intent and label.
 */
package app.notify;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public class ActionButton extends NotificationCompat.Action {
    public ActionButton(int icon, PendingIntent intent, CharSequence title) {
        super(icon, title, intent);
    }
}
