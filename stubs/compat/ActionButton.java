/*
 * Stands in for androidx.core's NotificationCompat.Action under the name the WebDAV notifiers use:
 * the same button as f0.j_2 (icon, intent, label), so it can go into the builder's action list.
 */
package compat;

import android.app.PendingIntent;

public class ActionButton extends f0.j_2 {
    public ActionButton(int icon, PendingIntent intent, CharSequence title) {
        super(icon, intent, title);
    }
}
