/*
 * Stand-in for androidx core's NotificationCompat.Builder under the name these callers use: it is
 * notifications.NotificationBuilder (so notification.NotificationBuilder); setText sets the content
 * text. f0.NotificationBuilder, the app copy's builder, is one.
 */
package notifier;

import android.content.Context;

public class NotificationBuilder extends notifications.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder setText(CharSequence text) {
        setContentText(text);
        return this;
    }
}
