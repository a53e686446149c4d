/*
 * The path step of the WebDAV transfer notifications: appends from, the arrow and to to the text
 * begun in text (">>" gives "from>>to") and makes it the notification's content text.
 */
package u242;

import androidx.core.app.NotificationCompat;

public final class TransferPathNotifier {
    private TransferPathNotifier() {
    }

    public static void update(StringBuilder text, String from, String arrow, String to, NotificationCompat.Builder builder) {
        text.append(from);
        text.append(arrow);
        text.append(to);
        builder.setContentText(text.toString());
    }
}
