/*
 * Connection to the folder service. When the service connects, its interface is stored in
 * FileActions.foldervService and the waiting caller is released; a disconnect clears the field.
 * kind tells the listing calls apart (0: files, 1: items).
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tellevo.file.aidl.IFoldervService;

import java.util.concurrent.CountDownLatch;

public final class FoldervServiceConnection implements ServiceConnection {
    public final CountDownLatch latch;
    public final int kind;

    public FoldervServiceConnection(CountDownLatch latch, int kind) {
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof IFoldervService) {
            FileActions.foldervService = (IFoldervService) service;
        } else if (service != null) {
            android.os.IInterface local = service.queryLocalInterface(IFoldervService.class.getName());
            if (local instanceof IFoldervService) {
                FileActions.foldervService = (IFoldervService) local;
            }
        }
        latch.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        FileActions.foldervService = null;
        latch.countDown();
    }
}
