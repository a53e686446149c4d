/*
 * Stand-in for androidx core's NotificationCompat.Builder under the name these callers use: it is
 * notification.NotificationBuilder.
 */
package notify;

import android.content.Context;

public class NotificationBuilder extends notification.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
