/*
 * Stands in for androidx.core's NotificationCompat.Action under the name the notifiers use: an icon,
 * a label and the intent the button sends. Two buttons are equal when all three are, so a notifier
 * can tell a button it already added.
 */
package f0;

import android.app.PendingIntent;

import java.util.Objects;

public class ActionButton {
    public final int icon;
    public final PendingIntent intent;
    public final CharSequence title;

    public ActionButton(int icon, PendingIntent intent, CharSequence title) {
        this.icon = icon;
        this.intent = intent;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionButton)) {
            return false;
        }
        ActionButton other = (ActionButton) o;
        return icon == other.icon && Objects.equals(intent, other.intent)
                && Objects.equals(title == null ? null : title.toString(), other.title == null ? null : other.title.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, intent, title == null ? null : title.toString());
    }
}
