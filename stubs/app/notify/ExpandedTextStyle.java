/*
 * Stands in for androidx's NotificationCompat.BigTextStyle under the name the notifiers use: the
 * expanded text of a notification, filled in through its fields and handed to the builder.
 */
package app.notify;

import androidx.core.app.NotificationCompat;

public final class ExpandedTextStyle {
    public final NotificationBuilder builder;
    public CharSequence title;
    public CharSequence summary;
    public boolean hasSummary;
    public CharSequence text;

    public ExpandedTextStyle(NotificationBuilder builder) {
        this.builder = builder;
    }

    /**
     * The library style with this one's texts.
     */
    public NotificationCompat.BigTextStyle toStyle() {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle().bigText(this.text);
        if (this.title != null) {
            style.setBigContentTitle(this.title);
        }
        if (this.hasSummary) {
            style.setSummaryText(this.summary);
        }
        return style;
    }
}
