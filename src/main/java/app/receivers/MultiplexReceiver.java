package app.receivers;

import a1.e_2;

import app.fragment.effects.p0_2;

import dramerex.si3;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.media.AudioDeviceInfo;
import android.os.BatteryManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.q_2;
import androidx.media3.session.legacy.u_2;
import androidx.media3.session.t3_2;

import app.cancel.CancelToken;
import app.dialog.TaskDispatcher;
import app.filechange.ActionDispatcher;
import app.fileops.Copy2UriTask;
import app.fileops.CopyTask;
import app.fileops.FileOperationTask;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.HttpService;
import com.tellevo.file.InstallStateLogger;
import com.tellevo.file.ServerService;
import com.tellevo.file.SplashActivity;
import com.tellevo.file.WebdavService;
import com.tellevo.file.ftpservice.FTPService;
import com.tellevo.file.ftpservice.SFTPService;
import com.tellevo.file.httpserver.User;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.play.core.install.InstallState;

import e2.t_2;

import g00.k_2;

import gj.c0_2;

import app.holder.BaseViewModel;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.storage2.StorageTask;

import ll.j_2;

import org.chromium.net.ProxyChangeListener;

import r7.h_2;

import s00.d0_2;
import s00.n0_2;

/**
 * One receiver class serving many owners: type selects the branch and fixes which class target
 * must be, so a mismatched pair fails at that branch's cast.
 */
public final class MultiplexReceiver extends BroadcastReceiver {
    public final int type;
    public final Object target;

    /**
     * target is stored untyped and cast again on every broadcast.
     */
    public MultiplexReceiver(int type, Object receiver) {
        super();
        this.type = type;
        this.target = receiver;
    }

    public MultiplexReceiver(Object receiver, int type, boolean flag) {
        super();
        this.type = type;
        this.target = receiver;
    }

    /**
     * Defaults to the screen on/off branch with si3.d as target.
     */
    public MultiplexReceiver() {
        super();
        this.type = 1;
        this.target = si3.d;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any throwable from a branch propagates out of onReceive unchanged.
        try {
            switch (type) {
                case 0:
                    if ("com.tellevo.file.ftp.operate".equals(intent.getAction())) {
                        // A missing extra reads as -1 and matches no operation, so the broadcast
                        // is ignored.
                        int operate = intent.getIntExtra("operate", -1);
                        if (operate == 1) {
                            ((FTPService) target).stopSelf();
                        }
                    }
                    return;

                case 1: {
                    si3 screenListener = (si3) target;
                    if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                        // a runs while b still holds its previous value; b is updated only
                        // afterwards.
                        screenListener.a(true, screenListener.c);
                        screenListener.b = true;
                    } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                        screenListener.a(false, screenListener.c);
                        screenListener.b = false;
                    }
                    return;
                }

                case 2:
                    if ("com.tellevo.file.sftp.operate".equals(intent.getAction())) {
                        if (intent.getIntExtra("operate", -1) == 1) {
                            ((SFTPService) target).stopSelf();
                        }
                    }
                    return;

                case 3:
                    ((p0_2) target).r();
                    return;

                case 4: {
                    androidx.media3.session.b session = (androidx.media3.session.b) target;
                    // Work is handed to the session's executor instead of running on the receiver
                    // thread.
                    session.c.execute(new androidx.media3.session.a(session, 2));
                    return;
                }

                case 5:
                    // Objects.equals tolerates a null action here.
                    if (Objects.equals(intent.getAction(), Intent.ACTION_MEDIA_BUTTON)) {
                        KeyEvent keyEvent = ActionDispatcher.getKeyEvent(intent);
                        if (keyEvent != null) {
                            u_2 legacySession = (u_2) ((BaseViewModel) ((t3_2) target).o.c).primary;
                            legacySession.a.dispatchMediaButtonEvent(keyEvent);
                        }
                    }
                    return;

                case 6:
                    if ("com.tellevo.file.http.operate".equals(intent.getAction())) {
                        int operate = intent.getIntExtra("operate", -1);
                        // 1 stops the service; 2 marks the user accepted, sends it even when null,
                        // and clears notification 7788; 3 only clears it.
                        NotificationManager notificationManager = (NotificationManager) ((HttpService) target).getSystemService(
                                "notification");
                        if (operate == 1) {
                            ((HttpService) target).stopSelf();
                        } else if (operate == 2) {
                            User user = intent.getParcelableExtra("user");
                            if (user != null) user.accepted = "true";
                            ActionDispatcher.getInstance().sendResult(user);
                            notificationManager.cancel(7788);
                        } else if (operate == 3) {
                            notificationManager.cancel(7788);
                        }
                    }
                    return;

                case 7:
                    // Either connectivity or Ethernet state changes trigger refreshLocalAddress.
                    if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")
                            || intent.getAction().equals("android.intent.action.ETH_STATE")) {
                        ((ServerService) target).updateLocalAddress();
                    }
                    return;

                case 8: {
                    SplashActivity activity = (SplashActivity) target;
                    // Read once for every action; each branch acts only when it is non-null.
                    UsbDevice device = intent.getParcelableExtra("device");
                    String action = intent.getAction();
                    if ("com.tellevo.mjdev.libaums.USB_PERMISSION".equals(action)) {
                        // Needs both a granted permission and a device extra.
                        if (intent.getBooleanExtra("permission", false) && device != null) {
                            Handler handler = SplashActivity.mainHandler;
                            activity.setupDevice();
                        }
                    } else if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action)) {
                        Handler handler = SplashActivity.mainHandler;
                        Log.d("SplashActivity", "USB device attached");
                        if (device != null) {
                            SplashActivity.discoverDevice(activity);
                        }
                    } else if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action)) {
                        Handler handler = SplashActivity.mainHandler;
                        Log.d("SplashActivity", "USB device detached");
                        if (device != null) {
                            // -1 means no selection; the selected device's communication is closed
                            // only while g is set, then g is cleared. The list refreshes either
                            // way.
                            int index = activity.selectedIndex;
                            if (index != -1) {
                                usb.UsbStorageDevice[] devices = activity.usbPartitions;
                                if (devices != null) {
                                    usb.UsbStorageDevice usbDevice = devices[index];
                                    if (usbDevice.opened) {
                                        Closeable usbCommunication = usbDevice.usbCommunication;
                                        if (usbCommunication == null) {
                                            k_2.n("usbCommunication");
                                            throw null;
                                        }
                                        usbCommunication.close();
                                        usbDevice.opened = false;
                                    }
                                }
                            }
                            SplashActivity.discoverDevice(activity);
                        }
                    }
                    return;
                }

                case 9:
                    k_2.f(context, "context");
                    k_2.f(intent, "intent");
                    if ("com.tellevo.file.webdav.operate".equals(intent.getAction())) {
                        if (intent.getIntExtra("operate", -1) == 1) {
                            ((WebdavService) target).stopSelf();
                        }
                    }
                    return;

                case 10: {
                    // Runs the dispatch on the executor held by target rather than on the receiver
                    // thread.
                    Executor executor = (Executor) ((t_2) target).c;
                    executor.execute(new TaskDispatcher(6, this, context));
                    return;
                }

                case 11: {
                    gj.p0_2 measurement = (gj.p0_2) target;
                    // This branch alone tolerates a null intent; null, missing or unknown actions
                    // are only logged.
                    if (intent == null) {
                        c0_2 logger = measurement.f;
                        gj.p0_2.h(logger);
                        logger.m.a("App receiver called with null intent");
                    } else {
                        String action = intent.getAction();
                        if (action == null) {
                            c0_2 logger = measurement.f;
                            gj.p0_2.h(logger);
                            logger.m.a("App receiver called with null action");
                        } else if (!action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            c0_2 logger = measurement.f;
                            gj.p0_2.h(logger);
                            logger.m.a("App receiver called with unknown action");
                        } else {
                            c0_2 logger = measurement.f;
                            gj.p0_2.h(logger);
                            logger.w.a("[sgtm] App Receiver notified batches are available");
                            x9_2 service = measurement.g;
                            gj.p0_2.h(service);
                            service.t3(new e_2(22, this));
                        }
                    }
                    return;
                }

                case 12: {
                    k2.e_2 audioReceiver = (k2.e_2) target;
                    // The cached sticky broadcast delivered at registration is skipped, so only
                    // changes after registration reach b.
                    if (!isInitialStickyBroadcast()) {
                        List list = audioReceiver.a();
                        audioReceiver.b(k2.b.b(context, intent, (b2.e_2) audioReceiver.k,
                                (AudioDeviceInfo) audioReceiver.j, list));
                    }
                    return;
                }

                case 13: {
                    com.google.android.play.core.appupdate.c_2 registry =
                            (com.google.android.play.core.appupdate.c_2) target;
                    // Broadcasts for other packages are only logged, never dispatched to
                    // listeners.
                    if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                        registry.a.a("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                                intent.getStringExtra("package.name"));
                    } else {
                        registry.a.a("List of extras in received intent:");
                        // Expects the intent to carry extras.
                        Iterator<String> keys = intent.getExtras().keySet().iterator();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            j_2 logger = registry.a;
                            logger.a("Key: %s; value: %s", key, intent.getExtras().get(key));
                        }
                        j_2 logger = registry.a;
                        logger.a("List of extras in received intent needed by fromUpdateIntent:");
                        logger.a("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                        logger.a("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                        // Missing extras default to 0.
                        int installStatus = intent.getIntExtra("install.status", 0);
                        long bytesDownloaded = intent.getLongExtra("bytes.downloaded", 0L);
                        long totalBytes = intent.getLongExtra("total.bytes.to.download", 0L);
                        int errorCode = intent.getIntExtra("error.code", 0);
                        String packageName = intent.getStringExtra("package.name");
                        // Packs the five extras into the state handed to every registered
                        // listener.
                        InstallState state = InstallState.zza(installStatus, bytesDownloaded, totalBytes, errorCode, packageName);
                        registry.a.a("ListenerRegistryBroadcastReceiver.onReceive: %s", state);
                        synchronized (registry) {
                            // Iterates a copy under the registry lock, so a listener that changes
                            // registry.d during its callback cannot disturb this loop.
                            for (Iterator listeners = new HashSet<>(registry.d).iterator(); listeners.hasNext();) {
                                InstallStateLogger listener = (InstallStateLogger) listeners.next();
                                listener.logInstallState(state);
                            }
                        }
                    }
                    return;
                }

                case 14:
                    if ("com.tellevo.file.action.copy2uri".equals(intent.getAction())) {
                        if (intent.getIntExtra("operate", -1) == 1) {
                            ((Copy2UriTask) target).cancelled = true;
                        }
                    }
                    return;

                case 15:
                    if ("com.tellevo.file.action.copy".equals(intent.getAction())) {
                        if (intent.getIntExtra("operate", -1) == 1) {
                            CopyTask task = (CopyTask) target;
                            // The flag is set before lock.cancel(), so code reacting to that call
                            // already sees it.
                            task.cancelled = true;
                            task.lock.cancel();
                        }
                    }
                    return;

                case 16:
                    k_2.f(context, "context");
                    k_2.f(intent, "intent");
                    if ("com.tellevo.file.action.uri.cutOrCopy".equals(intent.getAction())) {
                        if (intent.getIntExtra("operate", -1) == 1) {
                            ((CancelToken) ((FileOperationTask) target).cancelRef).cancel();
                        }
                        return;
                    }
                    return;

                case 17:
                    if ("com.tellevo.file.action.copySingle".equals(intent.getAction())) {
                        if (intent.getIntExtra("operate", -1) == 1) {
                            CopyTask task = (CopyTask) target;
                            task.cancelled = true;
                            // Same order as the copy branch: flag first, then lock.cancel().
                            task.lock.cancel();
                        }
                    }
                    return;

                case 18:
                    if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                        // c is true when unplugged; a missing plugged extra (-1) also counts as
                        // unplugged.
                        boolean c = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0;

                        Handler handler = (Handler) ((query.MediaQueryBuilder) target).handler;

                        Runnable notification = new StorageTask(this, c, 2);
                        // The result is posted to target's handler rather than handled on the
                        // receiver thread.
                        handler.post(notification);
                    }
                    return;

                case 19: {
                    int constant = k90.c_2.a;
                    if ("android.intent.action.PROXY_CHANGE".equals(intent.getAction())) {
                        ((ProxyChangeListener) target).updateProxyConfigFromConnectivityManager(intent);
                        return;
                    }
                    return;
                }

                case 20: {
                    k_2.f(context, "context");
                    k_2.f(intent, "intent");
                    r7.a_2 context2 = (r7.a_2) target;

                    // Each value of context2.g accepts its own action pair: 0 power events, 1
                    // battery low/okay, otherwise storage low/ok; other actions are logged and
                    // ignored.
                    switch (context2.g) {
                        case 0: {
                            String action = intent.getAction();
                            // A null action returns before anything is logged.
                            if (action == null) return;
                            l7.s_2.e().a(r7.b.a, "Received ".concat(action));
                            switch (action) {
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                    context2.c(Boolean.FALSE);
                                    break;
                                case "android.os.action.DISCHARGING":
                                    context2.c(Boolean.FALSE);
                                    break;
                                case "android.os.action.CHARGING":
                                    context2.c(Boolean.TRUE);
                                    break;
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                    context2.c(Boolean.TRUE);
                                    break;
                            }
                            break;
                        }

                        case 1: {
                            if (intent.getAction() == null) return;
                            l7.s_2.e().a(r7.c_2.a, "Received " + intent.getAction());
                            String action2 = intent.getAction();
                            if (action2 != null) {
                                switch (action2) {
                                    case "android.intent.action.BATTERY_OKAY":
                                        context2.c(Boolean.TRUE);
                                        break;

                                    case "android.intent.action.BATTERY_LOW":
                                        context2.c(Boolean.FALSE);
                                        break;
                                }
                            }
                            break;
                        }

                        default: {
                            if (intent.getAction() == null) return;
                            l7.s_2.e().a(h_2.a, "Received " + intent.getAction());
                            String action2 = intent.getAction();
                            if (action2 != null) {
                                switch (action2) {
                                    case "android.intent.action.DEVICE_STORAGE_LOW":
                                        context2.c(Boolean.FALSE);
                                        break;

                                    case "android.intent.action.DEVICE_STORAGE_OK":
                                        context2.c(Boolean.TRUE);
                                        break;
                                }
                            }
                            break;
                        }
                    }
                    return;
                }

                // Every type not listed above, including negative ones, is treated as the bridge
                // service.
                default: {
                    Service bridgeService = (BridgeService) target;
                    k_2.f(intent, "intent");
                    if ("com.tellevo.file.bridge.action".equals(intent.getAction())) {
                        int i2 = intent.getIntExtra("operate", -1);
                        // 1 stops the service; 2 cancels one task by id.
                        if (i2 == 1) {
                            bridgeService.stopSelf();
                        } else if (i2 == 2) {
                            // get taskId from intent extra
                            String taskId = intent.getStringExtra("taskId");
                            Log.e("BridgeService", "cancel: " + taskId + " " + intent);
                            // A null or empty taskId is logged but cancels nothing; otherwise the
                            // cancel work is launched through d0_2.x rather than run here.
                            if (!TextUtils.isEmpty(taskId)) {
                                z00.e_2 dispatcher = n0_2.a;
                                d0_2.x(d0_2.a(z00.d_2.c), null, null,
                                        new q_2(bridgeService, taskId, null, 23),
                                        3);
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrown without wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. from closing the USB connection) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is converted; the RuntimeException return
        // type only lets call sites write throw.
        throw (T) thrown;
    }
}
