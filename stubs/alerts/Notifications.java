// Stand-in for androidx.core's ServiceCompat.startForeground under the name the task watcher uses:
// puts the service in the foreground with the notification; hands on to Service.startForeground.
package alerts;

import android.app.Notification;
import android.app.Service;

public final class Notifications {
    private Notifications() {
    }

    public static void show(Service service, int id, Notification notification) {
        service.startForeground(id, notification);
    }
}
