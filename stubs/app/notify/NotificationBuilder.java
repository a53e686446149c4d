/*
 * Stands in for androidx's NotificationCompat.Builder under the name the notifiers use: it is
 * notification.NotificationBuilder, the fullest of the builder's stand-ins, and the builder's
 * other names (notifications', notifier's, f0's and the app copy's f0.n_2) are this one too.
 * finish takes the progress bar off; setStyle takes the expanded text style.
 */
package app.notify;

import android.content.Context;

public class NotificationBuilder extends notification.NotificationBuilder {

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder finish() {
        setProgress(0, 0, false);
        return this;
    }

    public NotificationBuilder setStyle(ExpandedTextStyle style) {
        setStyle((Object) style.toStyle());
        return this;
    }
}
