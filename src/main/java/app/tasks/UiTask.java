/*
 * A task of several uses told apart by kind. Kind 7 is the finishing task that a FileScanner
 * queues when it does not wait for its own scan: it polls every 80 ms until no task but this one
 * is queued or running in the pool, then, under the scanner's lock and unless the scan was
 * cancelled, publishes the results with the time the scan took, and shuts the pool down. Kind 17
 * redraws a remote device list on the UI thread.
 */
package app.tasks;

import app.cache.scan.FileScanner;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                FileScanner scanner = (FileScanner) this.target;
                ThreadPoolExecutor executor = scanner.executor;
                while (executor.getTaskCount() - executor.getCompletedTaskCount() > 1) {
                    try {
                        Thread.sleep(80L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                long elapsed = System.currentTimeMillis() - scanner.scanStartMillis;
                ReentrantLock lock = scanner.lock;
                lock.lock();
                try {
                    if (!scanner.cancelled) {
                        scanner.publishResults(elapsed);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
                executor.shutdown();
                return;
            }
            case 17:
                // Posted to the UI thread once a device of the remote list answered the SMB probe:
                // the list is redrawn to show it.
                ((com.tellevo.file.activity.DeviceInfoAdapter) this.target).notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
