/*
 * Stands in for androidx.core's NotificationCompat.Action under its short name: an icon, the intent
 * the button sends and its label, as f0.ActionButton.
 */
package f0;

import android.app.PendingIntent;

public class j_2 extends ActionButton {
    public j_2(int icon, PendingIntent intent, CharSequence title) {
        super(icon, intent, title);
    }
}
