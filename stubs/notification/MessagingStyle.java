/*
 * Stand-in for androidx core's NotificationCompat.MessagingStyle under the name the transfer
 * service's chat notification uses: the real style for the user as notification.Person gives it,
 * taking notification.Message as well.
 */
package notification;

import androidx.core.app.NotificationCompat;

public class MessagingStyle extends NotificationCompat.MessagingStyle {
    public MessagingStyle(Person user) {
        super(user.toPerson());
    }

    public MessagingStyle addMessage(notification.Message message) {
        addMessage(message.toMessage());
        return this;
    }
}
