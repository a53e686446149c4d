/*
 * Mode 0 is the delayed stop posted on the owner's handler, and the other mode is the cleanup that
 * decides when to post it; both read the owner's handler and futures list.
 */
package service;

import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Future;

/**
 * Runnable for a {@link BackgroundService}: mode 0 stops the service, any other mode
 * removes finished tasks and schedules the stop once none remain.
 */
public final class ServiceTask implements uc.RequestCleanupTask {

    public final int mode;

    public final BackgroundService owner;

    public ServiceTask(BackgroundService owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.stopSelf();
                return;
            default:
                // The futures list is an unsynchronized ArrayList that onStartCommand also appends
                // to, so pruning is kept to the main thread.
                if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                    throw new IllegalStateException("This runnable can only be called in the Main thread!");
                }

                ArrayList<Future<?>> futures = this.owner.futures;
                for (int i = 0; i < futures.size(); i++) {
                    Future<?> future = futures.get(i);
                    if (future.isDone()) {
                        futures.remove(i);
                        // Stepping back after a removal revisits the index that now holds the next
                        // element; with [done, done, running], both done entries are removed and
                        // running ends up at index 0.
                        i--;
                    }
                }

                if (futures.isEmpty())
                    this.owner.handler.postDelayed(this.owner.stopRunnable, BackgroundService.IDLE_TIMEOUT_MS);
                return;
        }
    }
}
