/*
 * Handles the result of a permission request for the bridge service. On a grant it submits a
 * single bind. On a denial it shows a toast and replaces notification 1234570, the same id that
 * BinderDeadListener uses.
 */
package app.bridge.shizuku;

import android.util.Log;
import android.widget.Toast;

import com.tellevo.bridge.BridgeService;

import za0.h_2;

public final class PermissionResultListener implements h_2 {
    public final BridgeService service;

    public PermissionResultListener(BridgeService bridgeService) {
        this.service = bridgeService;
    }

    /**
     * A grantResult of 0 is the Android granted value; any other value is treated as a denial.
     */
    @Override
    public final void a(int requestCode, int grantResult) {
        BridgeService bridgeService = BridgeService.instance;
        BridgeService bridgeService2 = this.service;
        if (grantResult == 0) {
            // A bind that is still waiting for its callback blocks a second submission, so
            // repeated grant callbacks cannot start duplicate binds.
            if (bridgeService2.isBindPending()) {
                ShizukuDiagnostics.INSTANCE.log("bind", "授权回调：已有 bind 在等待回调，跳过重复提交");
            } else {
                // The result of bindUserService is stored in binded, which other listeners read.
                boolean bindUserService = bridgeService2.bindUserService(bridgeService2);
                bridgeService2.binded = bindUserService;
                ShizukuDiagnostics.INSTANCE.log("bind", "授权回调提交 bind，binded=" + bindUserService);
            }
        } else {
            Toast.makeText(bridgeService2, "User denied permission", 0).show();
            f0.e_2.l(bridgeService2, 1234570, bridgeService2.createNotification("User denied permission", false));
        }
        // requestCode is only logged; the branch depends on grantResult alone.
        Log.i("BridgeService", "onRequestPermissionsResult:  " + requestCode + "  " + grantResult);
    }
}
