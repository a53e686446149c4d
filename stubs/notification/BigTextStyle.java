/*
 * Stand-in for androidx core's NotificationCompat.BigTextStyle under the name the callers use: the
 * real style, with its texts set as fields (bigText, bigTitle, summaryText) and handed on to it when
 * the notification is built. expanded is kept as the caller sets it.
 */
package notification;

import androidx.core.app.NotificationCompat;

public class BigTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence bigText;
    public CharSequence bigTitle;
    public CharSequence summaryText;
    public boolean expanded;

    /** The builder is the one the caller then gives this style to (setStyle). */
    public BigTextStyle(NotificationBuilder builder) {
    }

    @Override
    public void setBuilder(NotificationCompat.Builder builder) {
        bigText(this.bigText);
        setBigContentTitle(this.bigTitle);
        if (this.summaryText != null) {
            setSummaryText(this.summaryText);
        }
        super.setBuilder(builder);
    }
}
