/*
 * Stand-in for androidx core's NotificationCompat.MessagingStyle.Message (a final class) under the
 * name the transfer service's chat notification uses: the text, its time and its sender;
 * notification.MessagingStyle adds it as the real message.
 */
package notification;

import androidx.core.app.NotificationCompat;

public class Message {
    public final CharSequence text;
    public final long timestamp;
    public final Person sender;

    public Message(CharSequence text, long timestamp, Person sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }

    public NotificationCompat.MessagingStyle.Message toMessage() {
        return new NotificationCompat.MessagingStyle.Message(text, timestamp, sender == null ? null : sender.toPerson());
    }
}
