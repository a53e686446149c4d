/*
 * Decides, when the Shizuku binder arrives, whether the bridge service should bind its user
 * service on its own. It reads the remoteService, pending-binding and bound state that the death
 * and permission handlers reset or set, so a binder that arrives after a death can reconnect.
 */
package shizuku.bridge;

import android.util.Log;

import com.tellevo.bridge.BridgeService;

import shizuku.service.Notifier;
import shizuku.service.ShizukuApi;

import app.support5.ShizukuHelper;

public final class BinderReceivedHandler implements Notifier {
    public final BridgeService service;

    public BinderReceivedHandler(BridgeService service) {
        this.service = service;
    }

    @Override
    public final void invoke() {
        BridgeService bridgeService = this.service;
        BridgeService bridgeService2 = BridgeService.runningService;
        Log.i("BridgeService", "onBinderReceived");
        ShizukuDiagnostics shizukuDiagnostics = ShizukuDiagnostics.INSTANCE;
        shizukuDiagnostics.log("binder", "received preV11=" + ShizukuApi.preV11 + " " + ShizukuDiagnostics.describeEnvironment());
        // The guards run in order and only the last branch binds. A pre-v11 server, an existing
        // connection, a bind that is still outstanding or missing permission each end with just a
        // log line.
        if (ShizukuApi.preV11) {
            Log.e("BridgeService", "Shizuku pre-v11 is not supported");
            shizukuDiagnostics.log("binder", "preV11 unsupported");
        } else if (bridgeService.remoteService != null) {
            shizukuDiagnostics.log("bind", "binder received：已连接，跳过");
        } else if (bridgeService.isBindingPending()) {
            shizukuDiagnostics.log("bind", "binder received：已有 bind 在等待回调，跳过");
        } else if (!ShizukuHelper.hasShizukuPermission(bridgeService)) {
            shizukuDiagnostics.log("bind", "binder received：未授权，不自动 bind");
        } else {
            shizukuDiagnostics.log("bind", "binder received：自动 bind");
            bridgeService.bound = bridgeService.bindUserService(bridgeService);
            shizukuDiagnostics.log("bind", "binder received：bind 返回 binded=" + bridgeService.bound);
        }
    }
}
