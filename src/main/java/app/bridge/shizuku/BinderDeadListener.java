/*
 * Resets the service's connection state when the binder dies and replaces notification 1234570
 * with a disconnected notice. The state is logged first, so the log shows binded and remoteService
 * as they were at the moment of death. It then clears the pending-bind flag, sets binded to false
 * and drops remoteService, so a later binder arrival or permission grant can bind again.
 */
package app.bridge.shizuku;

import android.util.Log;

import com.tellevo.bridge.BridgeService;

import za0.f_2;

public final class BinderDeadListener implements f_2 {
    public final BridgeService service;

    public BinderDeadListener(BridgeService bridgeService) {
        this.service = bridgeService;
    }

    @Override
    public final void a() {
        BridgeService bridgeService = BridgeService.instance;
        Log.i("BridgeService", "Binder dead");
        ShizukuDiagnostics.INSTANCE.log("binder", "dead binded=" + this.service.binded + " service=" + (this.service.remoteService != null) + " " + ShizukuDiagnostics.describeState());
        BridgeService bridgeService2 = this.service;
        bridgeService2.clearBindingFlag("binder dead");
        bridgeService2.binded = false;
        bridgeService2.remoteService = null;
        f0.e_2.l(bridgeService2, 1234570, bridgeService2.createNotification("Shizuku disconnected", false));
    }
}
