/*
 * Reacts to the Shizuku binder dying in three steps: it records the bridge's state, resets the
 * bridge's connection fields, and posts a "Shizuku disconnected" service notification. It clears
 * the same bound and remoteService fields that the bind handlers check before deciding whether to
 * bind again.
 */
package shizuku.bridge;

import android.util.Log;

import com.tellevo.bridge.BridgeService;

import notification.ColorStateListLoader;

import shizuku.service.VoidCallback;

public final class BinderDeathHandler implements VoidCallback {
    public final BridgeService service;

    public BinderDeathHandler(BridgeService service) {
        this.service = service;
    }

    @Override
    public final void invoke() {
        BridgeService bridgeService = BridgeService.runningService;
        Log.i("BridgeService", "Binder dead");
        // Read before the reset below, so the log line shows the connection state at the moment
        // the binder died.
        boolean z = this.service.remoteService != null;
        ShizukuDiagnostics shizukuDiagnostics = ShizukuDiagnostics.INSTANCE;
        BridgeService bridgeService2 = this.service;
        shizukuDiagnostics.log("binder", "dead binded=" + bridgeService2.bound + " service=" + z + " " + ShizukuDiagnostics.describeEnvironment());
        bridgeService2.clearBindingFlag("binder dead");
        bridgeService2.bound = false;
        bridgeService2.remoteService = null;
        ColorStateListLoader.postNotification(bridgeService2, 1234570, bridgeService2.buildServiceNotification("Shizuku disconnected", false));
    }
}
