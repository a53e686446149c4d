// Stand-in for androidx core's NotificationCompat under the name the SMB and WebDAV transfer operations use: it is
// the real class, so NotificationHelper.Action and NotificationHelper.Builder are NotificationCompat's own Action and
// Builder (what NotificationOperation.buildNotification takes and gives).
package u79f;

import androidx.core.app.NotificationCompat;

public class NotificationHelper extends NotificationCompat {
}
