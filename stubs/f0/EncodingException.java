/*
 * Stands in for androidx.core's NotificationManagerCompat under the name the SFTP service uses:
 * notify posts a built notification under an id.
 */
package f0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class EncodingException {
    private EncodingException() {
    }

    public static void notify(Context context, int id, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }
}
