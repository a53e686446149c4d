/*
 * Stand-in for androidx core's NotificationCompat.Builder under the name these callers use: it is
 * notification.NotificationBuilder; setStatusText sets the content text.
 */
package notifications;

import android.content.Context;

public class NotificationBuilder extends notification.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder setStatusText(CharSequence text) {
        setContentText(text);
        return this;
    }
}
