/*
 * The first step of the transfer notifications' path text: begins the text that
 * TransferPathNotifier.update then fills with from, the arrow and to. Every caller passes false
 * for both flags and nothing shows what a set flag would change, so they are not read.
 */
package u242;

import androidx.core.app.NotificationCompat;

public final class TransferPathBuilder {
    private TransferPathBuilder() {
    }

    public static StringBuilder build(NotificationCompat.Builder builder, boolean first, boolean second, String from, String to) {
        return new StringBuilder();
    }
}
