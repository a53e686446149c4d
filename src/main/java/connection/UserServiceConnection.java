/*
 * The bridge service's connection to its Shizuku user service (kind 1): a connect stores the
 * service's interface in foldervService and ends the pending bind, then starts the bridge again on
 * the path it was started with, so its start command reads the uid and starts the JSON server; a
 * disconnect clears foldervService.
 */
package connection;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.aidl.FoldervServiceStub;

public final class UserServiceConnection implements ServiceConnection {
    public final int kind;
    public final BridgeService service;

    public UserServiceConnection(int kind, BridgeService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.service.setFoldervService(FoldervServiceStub.asInterface(binder));
        this.service.clearBindingFlag("onServiceConnected");
        this.service.startService(
                new Intent(this.service, BridgeService.class).putExtra("initPath", this.service.getInitPath()));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.service.setFoldervService(null);
        this.service.clearBindingFlag("onServiceDisconnected");
    }
}
