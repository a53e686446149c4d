/*
 * Stand-in for androidx core's NotificationCompat.Builder under the name these callers use: it is
 * app.notify.NotificationBuilder (so notification.NotificationBuilder); setStatusText sets the
 * content text.
 */
package notifications;

import android.content.Context;

public class NotificationBuilder extends app.notify.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder setStatusText(CharSequence text) {
        setContentText(text);
        return this;
    }
}
