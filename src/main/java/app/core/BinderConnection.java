package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

import com.tellevo.file.aidl.FoldervServiceStub;

/**
 * Both modes behave the same way: publish or clear FileActions.foldervService, then release one waiter.
 */
public final class BinderConnection implements ServiceConnection {
    public final CountDownLatch latch;
    public final int mode;

    public BinderConnection(final CountDownLatch latch, int mode) {
        this.mode = mode;
        this.latch = latch;
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        switch (mode) {
            case 0 -> {
                FileActions.foldervService = null;
                // Also released on disconnect, so a waiter must expect foldervService to be null.
                if (latch.getCount() > 0) latch.countDown();
            }

            default -> {
                FileActions.foldervService = null;
                if (latch.getCount() > 0) latch.countDown();
            }
        }
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        switch (mode) {
            case 0 -> {
                FileActions.foldervService = FoldervServiceStub.asInterface(service);
                // countDown at zero does nothing; the check only skips that call.
                if (latch.getCount() > 0) latch.countDown();
            }

            default -> {
                FileActions.foldervService = FoldervServiceStub.asInterface(service);
                if (latch.getCount() > 0) latch.countDown();
            }
        }
    }
}
