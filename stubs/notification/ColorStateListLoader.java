/*
 * Stand-in for androidx core's compat helpers (ContextCompat, ActivityCompat, and the posting of
 * notifications) merged under the name the callers use: each call hands on to core or to the
 * platform call it wraps.
 */
package notification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Static helpers that pass their arguments to ContextCompat, ActivityCompat, the service or the
 * platform NotificationManager; notify and postNotification post nothing when getSystemService
 * returns no manager.
 */
public final class ColorStateListLoader {
    private ColorStateListLoader() {
    }

    public static ColorStateList getColorStateList(int resId, Context context) {
        return ContextCompat.getColorStateList(context, resId);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void startForeground(Service service, int id, Notification notification) {
        service.startForeground(id, notification);
    }

    public static void notify(Context context, int id, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }

    public static void postNotification(Context context, int id, Notification notification) {
        notify(context, id, notification);
    }
}
