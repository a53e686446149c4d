/*
 * Reacts when a binder arrives by deciding whether to start a bind automatically. The checks run
 * in a fixed order, and the first one that matches only logs and stops: j_2.g being set, which is
 * reported as pre-v11 and unsupported; an existing remoteService; a bind already pending; and
 * missing authorization. Only when all of them pass does it call bindUserService and record the
 * result in binded.
 */
package app.bridge.shizuku;

import android.util.Log;

import com.tellevo.bridge.BridgeService;

import za0.g_2;
import za0.j_2;

import app.crypto.misc.BinderConnection;

public final class BinderReceivedListener implements g_2 {
    public final BridgeService service;

    public BinderReceivedListener(BridgeService bridgeService) {
        this.service = bridgeService;
    }

    @Override
    public final void a() {
        BridgeService bridgeService = this.service;
        BridgeService bridgeService2 = BridgeService.instance;
        Log.i("BridgeService", "onBinderReceived");
        ShizukuDiagnostics shizukuDiagnostics = ShizukuDiagnostics.INSTANCE;
        // The state is logged before any check, so every arrival leaves a record even when nothing
        // else happens.
        shizukuDiagnostics.log("binder", "received preV11=" + j_2.g + " " + ShizukuDiagnostics.describeState());
        if (j_2.g) {
            Log.e("BridgeService", "Shizuku pre-v11 is not supported");
            shizukuDiagnostics.log("binder", "preV11 unsupported");
        } else if (bridgeService.remoteService != null) {
            shizukuDiagnostics.log("bind", "binder received：已连接，跳过");
        } else if (bridgeService.isBindPending()) {
            shizukuDiagnostics.log("bind", "binder received：已有 bind 在等待回调，跳过");
        } else if (!BinderConnection.isAuthorized(bridgeService)) {
            shizukuDiagnostics.log("bind", "binder received：未授权，不自动 bind");
        } else {
            shizukuDiagnostics.log("bind", "binder received：自动 bind");
            bridgeService.binded = bridgeService.bindUserService(bridgeService);
            shizukuDiagnostics.log("bind", "binder received：bind 返回 binded=" + bridgeService.binded);
        }
    }
}
