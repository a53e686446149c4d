package af;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.tellevo.file.aidl.FoldervServiceStub2;
import com.tellevo.file.su.libsu.RootServiceManager;

/**
 * Connection to one of the two root services: kind 1 keeps the primary service's interface in
 * RootServiceManager.primaryService, kind 2 the secondary's in secondaryService. A disconnect
 * clears the field again, so the next start binds anew.
 */
public final class RootServiceConnection implements ServiceConnection {
    public final int kind;

    public RootServiceConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("SuHelper", "root service connected: " + name);
        if (kind == 1) {
            RootServiceManager.primaryService = FoldervServiceStub2.asInterface(service);
        } else {
            RootServiceManager.secondaryService = FoldervServiceStub2.asInterface(service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i("SuHelper", "root service disconnected: " + name);
        if (kind == 1) {
            RootServiceManager.primaryService = null;
        } else {
            RootServiceManager.secondaryService = null;
        }
    }
}
