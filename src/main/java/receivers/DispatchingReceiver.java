/*
 * One BroadcastReceiver class serves many unrelated registrations. The kind fixed at construction
 * picks a branch of onReceive, and that branch casts target to the type it needs, so a kind paired
 * with the wrong target fails with ClassCastException on the first broadcast. Most branches filter
 * on the action, often together with an integer "operate" extra. They then stop a service, flag or
 * cancel a task, or forward the intent to the target. Every throwable from a branch is passed out
 * unchanged through rethrow.
 */
package receivers;

import actions.ActionRunnable;

import dramerex.si3;

import animation.AnimationState;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.media.AudioDeviceInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.q_2;
import androidx.media3.session.legacy.v_2;
import androidx.media3.session.t3_2;

import audio.AudioAttrs;

import query.MediaQueryBuilder;

import app.event.ComponentWrapper;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.HttpService;
import com.tellevo.file.ServerService;
import com.tellevo.file.SplashActivity;
import com.tellevo.file.WebdavService;
import com.tellevo.file.ftpservice.FTPService;
import com.tellevo.file.ftpservice.SFTPService;
import com.tellevo.file.httpserver.User;
import com.tellevo.file.PlayUpdateListener;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.play.core.install.InstallState;

import app.folder.ops.TaskRunnable;

import network.NetworkMonitor;

import tasks.AnalyticsTracker;
import tasks.BaseOperation;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import media.AudioCapabilityMonitor;
import media.AudioCapabilityResolver;
import app.media.StorageScanTask;

import logging.WorkLogger;

import notification.CopyTask;
import app.notification.CopyToUriOperation;
import notification.UriCutCopyTask;

import org.chromium.net.ProxyChangeListener;

import runnable.BatteryLevelTracker;
import runnable.ChargingTracker;
import runnable.ReceiverTracker;
import runnable.StorageLevelTracker;

import coroutines.DispatcherHolder;
import coroutines.ServiceHolder;

import app.dispatch2.CombTableFactory;
import concurrent.CancelToken;
import app.crypto.gcm.Address;
import app.callbacks.TaggedHolder;
import intrinsics.Intrinsics;
import proxy.ProxyReceiverState;
import scheduler.BackgroundScheduler;
import scheduler.IoScheduler;
import usb.UsbStorageDevice;

public final class DispatchingReceiver extends BroadcastReceiver {
    // Selects which broadcast handling below applies to the target.
    public final int kind;
    /**
     * Receiver-specific object the selected branch acts on; for example kind 6 needs an
     * HttpService, kind 8 a SplashActivity and any unlisted kind a BridgeService.
     */
    public final Object target;

    /**
     * Nothing here checks that target suits kind; a mismatch only surfaces when a broadcast
     * arrives.
     */
    public DispatchingReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The whole dispatch sits in one try so that checked exceptions can pass out through
        // rethrow without a throws clause, such as the IOException from closing a USB handle in
        // kind 8.
        try {
            int kind = this.kind;
            // Only kind 18 sets this; every other branch ignores it.
            boolean unplugged = false;
            switch (kind) {
                case 0:
                    // Both conditions must hold; operate defaults to -1 when the extra is absent,
                    // so a bare action never stops the service.
                    if ("com.tellevo.file.ftp.operate".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                        ((FTPService) this.target).stopSelf();
                        return;
                    }
                    return;
                case 1:
                    si3 screenReceiver = (si3) this.target;
                    // Screen off calls the holder's a with true and its own c field, then sets b
                    // to true; screen on does the same with false; other actions change nothing.
                    if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                        screenReceiver.a(true, screenReceiver.c);
                        screenReceiver.b = true;
                        return;
                    } else {
                        if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                            screenReceiver.a(false, screenReceiver.c);
                            screenReceiver.b = false;
                            return;
                        }
                        return;
                    }
                case 2:
                    if ("com.tellevo.file.sftp.operate".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                        ((SFTPService) this.target).stopSelf();
                        return;
                    }
                    return;
                // The intent is not examined; every broadcast reaches onBroadcast.
                case 3:
                    ((AnimationState) this.target).onBroadcast();
                    return;
                case 4:
                    // The intent is ignored here too; a new androidx.media3.session.a built from
                    // the session and 2 is given to the execute of the session's c field.
                    androidx.media3.session.b session = (androidx.media3.session.b) this.target;
                    session.c.execute(new androidx.media3.session.a(session, 2));
                    return;
                case 5:
                    // Objects.equals accepts a null action, so only an actual MEDIA_BUTTON intent
                    // gets past this check.
                    if (Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
                        KeyEvent event = CombTableFactory.extractKeyEvent(intent);
                        // A button intent from which no key event can be extracted is dropped
                        // without dispatch.
                        if (event != null) {
                            ((v_2) ((TaggedHolder) ((t3_2) this.target).o.c).target).a_2.dispatchMediaButtonEvent(event);
                            return;
                        }
                        return;
                    }
                    return;
                case 6:
                    // The operate extra selects the action: 1 stops the service, 2 marks the
                    // attached User as allowed, registers it and cancels notification 7788, and 3
                    // only cancels that notification.
                    HttpService service = (HttpService) this.target;
                    if ("com.tellevo.file.http.operate".equals(intent.getAction())) {
                        int intExtra = intent.getIntExtra("operate", -1);
                        NotificationManager notificationManager = (NotificationManager) service.getSystemService("notification");
                        // Traced for operate 2: this test passes, the next one fails, so control
                        // reaches the User handling below; for operate 1 both tests are skipped
                        // and stopSelf runs.
                        if (intExtra != 1) {
                            if (intExtra != 2) {
                                if (intExtra == 3) {
                                    notificationManager.cancel(7788);
                                    return;
                                }
                                return;
                            }
                            User parcelableExtra = (User) intent.getParcelableExtra("user");
                            if (parcelableExtra != null) {
                                // allowed holds text, so the string "true" is stored, not a
                                // boolean.
                                parcelableExtra.allowed = "true";
                            }
                            ComponentWrapper.getInstance().addItem(parcelableExtra);
                            notificationManager.cancel(7788);
                            return;
                        }
                        service.stopSelf();
                        return;
                    }
                    return;
                case 7:
                    // A connectivity change and an Ethernet state broadcast both lead to the same
                    // onNetworkChanged call.
                    if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE") || intent.getAction().equals("android.intent.action.ETH_STATE")) {
                        ((ServerService) this.target).onNetworkChanged();
                        return;
                    }
                    return;
                case 8:
                    SplashActivity activity = (SplashActivity) this.target;
                    UsbDevice parcelableExtra = (UsbDevice) intent.getParcelableExtra("device");
                    String action = intent.getAction();
                    // Device setup runs only when permission was granted and the intent carried a
                    // device; a refusal or missing device is ignored.
                    if ("com.tellevo.mjdev.libaums.USB_PERMISSION".equals(action)) {
                        if (intent.getBooleanExtra("permission", false) && parcelableExtra != null) {
                            Handler handler = SplashActivity.mainHandler;
                            activity.setupDevice();
                            return;
                        }
                        return;
                    }
                    // Attach triggers a fresh device discovery, but only when the intent names a
                    // device.
                    if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action)) {
                        Handler handler = SplashActivity.mainHandler;
                        Log.d("SplashActivity", "USB device attached");
                        if (parcelableExtra != null) {
                            SplashActivity.discoverDevice(activity);
                            return;
                        }
                        return;
                    }
                    if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action)) {
                        Handler handler = SplashActivity.mainHandler;
                        Log.d("SplashActivity", "USB device detached");
                        if (parcelableExtra != null) {
                            // An index of -1 means no partition is selected, so there is nothing
                            // to close before rediscovery.
                            int i = activity.selectedIndex;
                            if (i != -1) {
                                UsbStorageDevice[] partitions = activity.usbPartitions;
                                if (partitions != null) {
                                    UsbStorageDevice partition = partitions[i];
                                    // Only an opened partition has a live communication handle;
                                    // closing it and clearing opened means the detached device's
                                    // handle is not left open across rediscovery.
                                    if (partition.opened) {
                                        Closeable closeable = partition.usbCommunication;
                                        // An opened partition with no communication object raises
                                        // UninitializedPropertyAccessException instead of closing
                                        // anything.
                                        if (closeable == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("usbCommunication");
                                            throw null;
                                        }
                                        // If close throws, opened stays true and the exception
                                        // leaves through rethrow before discoverDevice runs.
                                        closeable.close();
                                        partition.opened = false;
                                    }
                                }
                            }
                            SplashActivity.discoverDevice(activity);
                            return;
                        }
                        return;
                    }
                    return;
                case 9:
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    // Same rule as kind 0: the action and operate value 1 together stop the
                    // service, after context and intent are checked for null.
                    if ("com.tellevo.file.webdav.operate".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                        ((WebdavService) this.target).stopSelf();
                        return;
                    }
                    return;
                case 10:
                    ((NetworkMonitor) this.target).executor.execute(new TaskRunnable(7, this, context));
                    return;
                case 11:
                    AnalyticsTracker tracker = (AnalyticsTracker) this.target;
                    // A null intent, a null action and an unknown action each log a warning and
                    // return; only BATCHES_AVAILABLE goes further.
                    if (intent == null) {
                        BaseOperation f = tracker.logger;
                        // checkInitialized runs before every use of logger and batchListener, so
                        // an unset field fails at that point.
                        AnalyticsTracker.checkInitialized(f);
                        f.warning.log("App receiver called with null intent");
                        return;
                    }
                    String receivedAction = intent.getAction();
                    if (receivedAction == null) {
                        BaseOperation f2 = tracker.logger;
                        AnalyticsTracker.checkInitialized(f2);
                        f2.warning.log("App receiver called with null action");
                        return;
                    }
                    // The hash comparison is only a quick pre-test; equals makes the decision, so
                    // another string with the same hash still counts as unknown.
                    if (receivedAction.hashCode() != 1279883384 || !receivedAction.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        BaseOperation f3 = tracker.logger;
                        AnalyticsTracker.checkInitialized(f3);
                        f3.warning.log("App receiver called with unknown action");
                        return;
                    } else {
                        BaseOperation f4 = tracker.logger;
                        AnalyticsTracker.checkInitialized(f4);
                        f4.verbose.log("[sgtm] App Receiver notified batches are available");
                        x9_2 listener = tracker.batchListener;
                        AnalyticsTracker.checkInitialized(listener);
                        // The listener's t3 receives an ActionRunnable built from 20 and this
                        // receiver.
                        listener.t3(new ActionRunnable(20, this));
                        return;
                    }
                case 12:
                    AudioCapabilityMonitor collector = (AudioCapabilityMonitor) this.target;
                    // The sticky value that arrives on registration is skipped; only later
                    // broadcasts make the resolver recompute from the current devices, audio
                    // attributes and routed device, and the result is passed to update.
                    if (!isInitialStickyBroadcast()) {
                        List list = collector.getDevices();
                        collector.update(AudioCapabilityResolver.resolve(context, intent, (AudioAttrs) collector.audioAttributes, (AudioDeviceInfo) collector.routedDevice, list));
                        return;
                    }
                    return;
                case 13:
                    if ("com.tellevo.file.action.copy2uri".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                        ((CopyToUriOperation) this.target).cancelled = true;
                        return;
                    }
                    return;
                case 14:
                    if ("com.tellevo.file.action.copy".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                        CopyTask task = (CopyTask) this.target;
                        // The flag is set before the canceller runs, so code that checks the flag
                        // after the cancel already sees it as true.
                        task.cancelled = true;
                        task.canceller.cancel();
                        return;
                    }
                    return;
                case 15:
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    if ("com.tellevo.file.action.uri.cutOrCopy".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                        ((UriCutCopyTask) this.target).cancelToken.cancel();
                        return;
                    }
                    return;
                case 16:
                    // Same handling as kind 14, but for the single-copy action.
                    if ("com.tellevo.file.action.copySingle".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                        CopyTask task2 = (CopyTask) this.target;
                        task2.cancelled = true;
                        task2.canceller.cancel();
                        return;
                    }
                    return;
                case 17:
                    com.google.android.play.core.appupdate.c_2 updater = (com.google.android.play.core.appupdate.c_2) this.target;
                    // Broadcasts for another package name, or with none, are only logged and never
                    // reach listeners.
                    if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                        updater.a.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                        return;
                    }
                    updater.a.log("List of extras in received intent:");
                    // Every extra is logged by key and value before the specific fields are read.
                    Iterator<String> it = intent.getExtras().keySet().iterator();
                    while (it.hasNext()) {
                        Object[] os = new Object[2];
                        String s = it.next();
                        os[0] = s;
                        ll.j_2 logger = updater.a;
                        os[1] = intent.getExtras().get(s);
                        logger.log("Key: %s; value: %s", os);
                    }
                    ll.j_2 logger = updater.a;
                    logger.log("List of extras in received intent needed by fromUpdateIntent:");
                    logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                    logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                    Object[] os = new Object[1];
                    // Each field falls back to 0, or null for the package name, when its extra is
                    // missing; the five values form the state object given to every listener.
                    int intExtra2 = intent.getIntExtra("install.status", 0);
                    long longExtra = intent.getLongExtra("bytes.downloaded", 0L);
                    long longExtra2 = intent.getLongExtra("total.bytes.to.download", 0L);
                    int intExtra3 = intent.getIntExtra("error.code", 0);
                    String stringExtra = intent.getStringExtra("package.name");
                    InstallState zza1 = InstallState.zza(intExtra2, longExtra, longExtra2, intExtra3, stringExtra);
                    os[0] = zza1;
                    updater.a.log("ListenerRegistryBroadcastReceiver.onReceive: %s", os);
                    // Listeners are notified while this receiver holds the updater's lock.
                    synchronized (updater) {
                        // The loop walks a copy of the listener set, so changes made to d during a
                        // callback do not affect this loop.
                        Iterator<PlayUpdateListener> it2 = new HashSet(updater.d).iterator();
                        while (it2.hasNext()) {
                            PlayUpdateListener listener2 = it2.next();
                            listener2.onInstallState(zza1);
                        }
                    }
                    return;
                case 18:
                    if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                        // A missing plugged extra reads as -1, so it counts as unplugged like 0;
                        // for example plugged 2 gives false and a missing value gives true.
                        if (intent.getIntExtra("plugged", -1) <= 0) {
                            unplugged = true;
                        }
                        ((Handler) ((MediaQueryBuilder) this.target).handler).post(new StorageScanTask(this, unplugged, 2));
                        return;
                    }
                    return;
                case 19:
                    int state = ProxyReceiverState.initState;
                    // Only proxy-change broadcasts are forwarded, together with the intent itself.
                    if ("android.intent.action.PROXY_CHANGE".equals(intent.getAction())) {
                        ((ProxyChangeListener) this.target).updateProxyConfigFromConnectivityManager(intent);
                        return;
                    }
                    return;
                case 20:
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    ReceiverTracker runnable = (ReceiverTracker) this.target;
                    // The tracker's type chooses the mapping: 0 handles charging actions, 1
                    // battery level, any other value storage level; an action not listed leaves
                    // the state unchanged.
                    switch (runnable.type) {
                        case 0:
                            String action2 = intent.getAction();
                            // A null action returns before anything is logged.
                            if (action2 == null) {
                                return;
                            }
                            WorkLogger.get().debug(ChargingTracker.TAG, "Received ".concat(action2));
                            switch (action2) {
                                // Power connected and charging both map to TRUE; power
                                // disconnected and discharging both map to FALSE.
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                    runnable.setState(Boolean.TRUE);
                                    return;
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                    runnable.setState(Boolean.FALSE);
                                    return;
                                case "android.os.action.CHARGING":
                                    runnable.setState(Boolean.TRUE);
                                    return;
                                case "android.os.action.DISCHARGING":
                                    runnable.setState(Boolean.FALSE);
                                    return;
                                default:
                                    return;
                            }
                        case 1:
                            // The action is read and null-checked twice, once for the log line and
                            // again for the match below.
                            if (intent.getAction() == null) {
                                return;
                            }
                            WorkLogger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.getAction());
                            String action3 = intent.getAction();
                            if (action3 == null) {
                                return;
                            }
                            int hashCode = action3.hashCode();
                            // The hash only narrows the choice and equals confirms it:
                            // BATTERY_OKAY sets TRUE and BATTERY_LOW sets FALSE.
                            if (hashCode != -1980154005) {
                                if (hashCode == 490310653 && action3.equals("android.intent.action.BATTERY_LOW")) {
                                    runnable.setState(Boolean.FALSE);
                                    return;
                                }
                                return;
                            }
                            if (action3.equals("android.intent.action.BATTERY_OKAY")) {
                                runnable.setState(Boolean.TRUE);
                                return;
                            }
                            return;
                        default:
                            if (intent.getAction() == null) {
                                return;
                            }
                            WorkLogger.get().debug(StorageLevelTracker.TAG, "Received " + intent.getAction());
                            String action4 = intent.getAction();
                            if (action4 == null) {
                                return;
                            }
                            int hashCode2 = action4.hashCode();
                            // As for battery level: DEVICE_STORAGE_LOW sets FALSE and
                            // DEVICE_STORAGE_OK sets TRUE, each confirmed by equals after the hash
                            // test.
                            if (hashCode2 != -1181163412) {
                                if (hashCode2 == -730838620 && action4.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                    runnable.setState(Boolean.TRUE);
                                    return;
                                }
                                return;
                            }
                            if (action4.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                runnable.setState(Boolean.FALSE);
                                return;
                            }
                            return;
                    }
                default:
                    // Every kind without its own case, including negative values, lands here and
                    // needs a BridgeService target.
                    BridgeService service2 = (BridgeService) this.target;
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    if ("com.tellevo.file.bridge.action".equals(intent.getAction())) {
                        // operate 1 stops the service, operate 2 cancels the task named by taskId,
                        // and any other value is ignored.
                        int intExtra4 = intent.getIntExtra("operate", -1);
                        if (intExtra4 != 1) {
                            if (intExtra4 == 2) {
                                String stringExtra2 = intent.getStringExtra("taskId");
                                Log.e("BridgeService", "cancel: " + stringExtra2 + " " + intent);
                                // The cancel request is always logged, but work is launched only
                                // for a non-empty task id; a null or empty id stops at this check.
                                if (!TextUtils.isEmpty(stringExtra2)) {
                                    BackgroundScheduler scheduler = DispatcherHolder.defaultScheduler;
                                    // A q_2 built from the service, the task id and 22 is launched
                                    // through ServiceHolder in a scope created from IoScheduler.
                                    ServiceHolder.launch(ServiceHolder.scope(IoScheduler.INSTANCE), null, null, new q_2(service2, stringExtra2, null, 22), 3);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        service2.stopSelf();
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw statement never completes; it only lets the
            // catch block end in a throw.
            throw rethrow(th);
        }
    }

    /**
     * Same effect as the first constructor with the arguments in the other order; the boolean is
     * not used.
     */
    public DispatchingReceiver(Object target, int kind, boolean ignored) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 1 with the static si3.d as target, so an instance made this way only reacts to
     * screen on and screen off.
     */
    public DispatchingReceiver() {
        super();
        this.kind = 1;
        this.target = si3.d;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
