/*
 * Stands in for androidx.core's NotificationCompat.BigTextStyle under its short name: e the big
 * text, b the expanded title, c the summary, shown when d is set.
 */
package f0;

import androidx.core.app.NotificationCompat;

public class m_2 {
    public CharSequence e;
    public CharSequence b;
    public CharSequence c;
    public boolean d;

    public NotificationCompat.Style toStyle() {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle().bigText(e);
        if (b != null) {
            style.setBigContentTitle(b);
        }
        if (d) {
            style.setSummaryText(c);
        }
        return style;
    }
}
