/*
 * Handles the answer to a Shizuku permission request. On a grant it submits a bind unless one is
 * already pending; on a denial it shows a toast and replaces the service notification.
 */
package shizuku.bridge;

import android.util.Log;
import android.widget.Toast;

import com.tellevo.bridge.BridgeService;

import notification.ColorStateListLoader;

import shizuku.service.PairCallback;
import app.bridge.shizuku.ShizukuDiagnostics;

public final class PermissionResultHandler implements PairCallback {
    public final BridgeService service;

    public PermissionResultHandler(BridgeService service) {
        this.service = service;
    }

    @Override
    public final void onPair(int i, int i2) {
        BridgeService bridgeService = BridgeService.runningService;
        BridgeService bridgeService2 = this.service;
        // Only the second value decides the outcome: 0 counts as granted and any other value as a
        // denial. The first value is only logged.
        if (i2 == 0) {
            if (bridgeService2.isBindingPending()) {
                ShizukuDiagnostics.INSTANCE.log("bind", "授权回调：已有 bind 在等待回调，跳过重复提交");
            } else {
                bridgeService2.bound = bridgeService2.bindUserService(bridgeService2);
                ShizukuDiagnostics.INSTANCE.log("bind", "授权回调提交 bind，binded=" + bridgeService2.bound);
            }
        } else {
            Toast.makeText(bridgeService2, "User denied permission", 0).show();
            // Uses notification id 1234570, the same id the binder-death handler posts under.
            ColorStateListLoader.postNotification(bridgeService2, 1234570, bridgeService2.buildServiceNotification("User denied permission", false));
        }
        Log.i("BridgeService", "onRequestPermissionsResult:  " + i + "  " + i2);
    }
}
