/*
 * Stands in for androidx.core's ContextCompat / ActivityCompat helpers under their short name, each
 * handed on to the library: a checkSelfPermission, c getMainExecutor, i registerReceiver, j
 * requestPermissions, k shouldShowRequestPermissionRationale; l puts a service in the foreground
 * with its notification.
 */
package f0;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class e_2 {
    private e_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor c(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static Intent i(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    public static void j(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean k(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void l(Service service, int id, Notification notification) {
        service.startForeground(id, notification);
    }
}
