/*
 * Quick Settings tile that starts or stops HttpService and shows whether it is running. onClick
 * reads the "preferences_user" settings into Intent extras, picks free ports, sends the intent
 * through an unlock-aware starter and schedules a task half a second later. refreshTileState maps
 * HttpService.isServerRunning to the tile state and runs on creation, on listening changes and on
 * tile add. onCreate subscribes to PathRenamedEvent, which onClick itself sends, and onDestroy
 * disposes that subscription. onCreate, onBind, onStart and onDestroy notify the
 * ServiceLifecycleDispatcher before calling super, which is what getLifecycle reports.
 */
package com.tellevo.file.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import callbacks.SearchCallback;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.HttpService;

import app.core.FileUtil2;

import errors.ErrorHandler;

import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;

import app.files.StorageHelper;

import handlers.ResultHandler;

import androidx.lifecycle.ServiceLifecycleDispatcher;

import app.listener.TaskRunnable;

import observers.CaptureSession;

import s00.d0_2;
import s00.n0_2;

import decoder.service.HotspotScanner;
import decoder.service.ServiceAction;
import decoder.service.ServiceStarter;

import app.ui2.HttpTileSetupCoroutine;

import support.UnlockRunner;

import util.Preconditions;

import wy.b;

public final class HttpTileService extends TileService implements LifecycleOwner {

    /**
     * Despite its name this is the dispatcher, and getLifecycle reads the lifecycle from it.
     */
    public final ServiceLifecycleDispatcher lifecycleRegistry;
    /**
     * Set by onCreate and disposed by onDestroy only while it is still active.
     */
    public CaptureSession subscription;
    public String tileLabel;
    /** The last server URL a probe reached; the tile is refreshed only when it changes. */
    public String lastUrl;
    public static final int defaultValue = 0;

    public HttpTileService() {
        ServiceLifecycleDispatcher favoriteStore = new ServiceLifecycleDispatcher(this);
        this.lifecycleRegistry = favoriteStore;
    }

    public final void dispatchCreate() {
        ServiceLifecycleDispatcher favoriteStore = this.lifecycleRegistry;
        // The getClass call only forces a NullPointerException if the field were unset.
        favoriteStore.getClass();
        // Emits ON_CREATE before super.onCreate, so lifecycle observers see creation first.
        favoriteStore.onServicePreSuperOnCreate();
        super.onCreate();
    }

    public final void dispatchDestroy() {
        ServiceLifecycleDispatcher favoriteStore = this.lifecycleRegistry;
        favoriteStore.getClass();
        // The served dispatcher sends ON_STOP and then ON_DESTROY.
        favoriteStore.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    public final void refreshTileState() {
        Tile qsTile = getQsTile();
        // The tile can be absent, for instance before the service is bound, so nothing is updated
        // then.
        if (qsTile == null) {
            return;
        }

        boolean isRunning = HttpService.isServerRunning();
        int state;
        if (isRunning) {
            state = Tile.STATE_ACTIVE;
        } else {
            state = Tile.STATE_INACTIVE;
        }
        // A running server gives STATE_ACTIVE and a stopped one STATE_INACTIVE, but nothing shows
        // until updateTile pushes it.
        qsTile.setState(state);
        qsTile.updateTile();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry.getLifecycle();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        ServiceLifecycleDispatcher favoriteStore = this.lifecycleRegistry;
        favoriteStore.getClass();
        favoriteStore.onServicePreSuperOnBind();
        return super.onBind(intent);
    }

    @Override
    public final void onClick() {
        super.onClick();

        // One read decides the branch: a stopped server gets a configured start intent, a running
        // one gets a bare intent for the stop path.
        boolean isHttpOn = HttpService.isServerRunning();
        final Intent httpIntent = new Intent(this, HttpService.class);

        // Used unchanged if the preferences are null, and it is also the port handed to
        // HotspotScanner.
        int port = HttpService.defaultPort;
        boolean isHttps = false;

        if (!isHttpOn) {
            SharedPreferences pref = getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
            // With null preferences the intent carries no extras and isHttps stays false.
            if (pref != null) {
                boolean withoutAuth = pref.getBoolean("key_http_withoutAuth", false);
                httpIntent.putExtra("name_WithoutAuthentication", withoutAuth);
                String password = pref.getString("key_http_password_auth", "");
                String path = pref.getString("key_http_path", FileUtil2.getDefaultRootPath());

                // The password is read either way but only attached when authentication is
                // required.
                if (!withoutAuth) {
                    httpIntent.putExtra("name_passwordAuth", password);
                }

                port = pref.getInt("key_http_port", 8000);
                // Example: key_http_port 8000 busy and findFreePort returns 8123 gives name_port
                // 8123; if findFreePort throws, the busy port is still sent.
                if (!StorageHelper.isPortFree(port)) {
                    try {
                        port = StorageHelper.findFreePort();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The upload port is fixed at 6543, not read from preferences, with the same
                // free-port fallback.
                int uploadPort = 6543;
                if (!StorageHelper.isPortFree(uploadPort)) {
                    try {
                        uploadPort = StorageHelper.findFreePort();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                httpIntent.putExtra("name_path", path);
                httpIntent.putExtra("name_port", port);
                httpIntent.putExtra("name_port_upload", uploadPort);
                // Every permission flag defaults to false, so an unset preference leaves that
                // feature off.
                httpIntent.putExtra("name_app", pref.getBoolean("key_http_app", false));
                httpIntent.putExtra("name_clipboard", pref.getBoolean("key_http_clipboard", false));
                httpIntent.putExtra("name_can_delete", pref.getBoolean("key_http_canRm", false));
                httpIntent.putExtra("name_can_upload", pref.getBoolean("key_http_canUpload", false));
                httpIntent.putExtra("name_can_mkfile", pref.getBoolean("key_http_canMkfile", false));
                httpIntent.putExtra("name_can_mkdir", pref.getBoolean("key_http_canMkdir", false));
                httpIntent.putExtra("name_can_rename", pref.getBoolean("key_http_canRename", false));
                httpIntent.putExtra("name_can_edit", pref.getBoolean("key_http_canEdit", false));
                httpIntent.putExtra("name_can_copy", pref.getBoolean("key_http_canCopy", false));
                httpIntent.putExtra("name_can_cut", pref.getBoolean("key_http_canCut", false));
                httpIntent.putExtra("name_can_zip", pref.getBoolean("key_http_canZip", false));
                httpIntent.putExtra("name_can_unzip", pref.getBoolean("key_http_canUnzip", false));

                boolean httpsPref = pref.getBoolean("key_http_https", false);
                httpIntent.putExtra("name_https", httpsPref);
                httpIntent.putExtra("upload_AsyncServer", false);

                isHttps = httpsPref;
            }

            // When the device is locked, unlockAndRun runs the starter after the user unlocks; the
            // start branch uses codes 0 and 1, the stop branch 1 and 2.
            if (isLocked()) {
                unlockAndRun(new ServiceStarter(this, httpIntent, 0));
            } else {
                UnlockRunner.run(this, new ServiceAction(this, httpIntent, 1));
            }

            // Fires code 10005 on the dispatcher that onCreate subscribes to for this event class.
            ActionDispatcher.getInstance().sendResult(new PathRenamedEvent(10005));
            if (DeviceUtils.isEnabled()) {
                // Runs on a new thread so the scan does not block onClick, and only when
                // DeviceUtils.isEnabled allows it.
                new Thread(new HotspotScanner(this, isHttps, port, this)).start();
            }
        } else {
            if (isLocked()) {
                unlockAndRun(new ServiceStarter(this, httpIntent, 1));
            } else {
                UnlockRunner.run(this, new ServiceAction(this, httpIntent, 2));
            }
            // Called after the stop request has been handed to the starter.
            HttpService.cleanUpAsync(this);
        }

        // Posts TaskRunnable on the main looper 500 ms after the click, whichever branch ran.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(9, this), 500L);
    }

    @Override
    public final void onCreate() {
        dispatchCreate();

        b observable = ActionDispatcher.getInstance()
                .getProvider(PathRenamedEvent.class)
                .f(yy.b.a());

        ResultHandler handler = new ResultHandler(3, this);
        SearchCallback onNext = new SearchCallback(23, handler);
        ErrorHandler errorConsumer = new ErrorHandler(20);
        SearchCallback onError = new SearchCallback(24, errorConsumer);

        // The observer bundles the next and error callbacks with Preconditions.decoderPool; it is
        // kept so onDestroy can dispose it.
        CaptureSession newObserver = new CaptureSession(onNext, onError, Preconditions.decoderPool);
        observable.i(newObserver);
        this.subscription = newObserver;

        // Shows the current server state as soon as the service exists.
        refreshTileState();
    }

    @Override
    public final void onDestroy() {
        CaptureSession captureSession = this.subscription;
        if (captureSession != null && !captureSession.isDisposed()) {
            CaptureSession sub = this.subscription;
            if (sub != null) {
                cz.a_2.a(sub);
            }
        }

        // Runs after disposal, so the subscription is gone before the lifecycle reaches its end.
        dispatchDestroy();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        ServiceLifecycleDispatcher favoriteStore = this.lifecycleRegistry;
        favoriteStore.getClass();
        // Emits ON_START before super.onStart, matching the order used in onBind.
        favoriteStore.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        // Refreshing whenever listening starts or stops keeps the tile in step with a server
        // started or stopped elsewhere.
        refreshTileState();
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        refreshTileState();
    }

    @Override
    public final void onTileAdded() {
        super.onTileAdded();

        // Reads the dispatcher holder before the scope is built on its scheduler.
        z00.e_2 dispatcher = n0_2.a;
        // Hands HttpTileSetupCoroutine the flag true, after super.onTileAdded has run.
        d0_2.x(d0_2.a(z00.d_2.c), null, null,
                new HttpTileSetupCoroutine(this, true, null, 3), 3);

        refreshTileState();
    }

    @Override
    public final void onTileRemoved() {
        z00.e_2 dispatcher = n0_2.a;
        // Passes false here, and unlike onTileAdded it starts the coroutine before calling super.
        d0_2.x(d0_2.a(z00.d_2.c), null, null,
                new HttpTileSetupCoroutine(this, false, null, 3), 3);
        super.onTileRemoved();
    }
}
