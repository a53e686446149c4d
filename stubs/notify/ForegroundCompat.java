// Stand-in for androidx.core's ServiceCompat.startForeground under the name the bridge service uses:
// puts the service in the foreground with the notification; hands on to Service.startForeground.
package notify;

import android.app.Notification;
import android.app.Service;

public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void start(Service service, int id, Notification notification) {
        service.startForeground(id, notification);
    }
}
