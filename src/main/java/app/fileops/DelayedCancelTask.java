/*
 * Cancels one notification after an optional wait, and is meant to run on a thread of its own
 * because it blocks while sleeping. NotificationTask starts it with mode 0.
 */
package app.fileops;

import android.app.NotificationManager;

import com.tellevo.bridge.BridgeService;

public final class DelayedCancelTask implements Runnable {
    public final int mode;
    public final long delayMillis;
    public final NotificationManager manager;
    public final int notificationId;

    public DelayedCancelTask(long delayMillis, NotificationManager manager, int notificationId, int mode) {
        this.mode = mode;
        this.delayMillis = delayMillis;
        this.manager = manager;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int notificationId = this.notificationId;
        NotificationManager manager = this.manager;
        long delayMillis = this.delayMillis;
        // Both branches sleep and then cancel; they differ only in what the sleep catches: mode 0
        // catches any Throwable, the other branch only InterruptedException.
        switch (mode) {
            case 0:
                // A delay of zero or less cancels at once; an interrupted sleep still cancels.
                if (delayMillis > 0) {
                    try {
                        Thread.sleep(delayMillis);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                manager.cancel(notificationId);
                return;
            default:
                BridgeService bridgeService = BridgeService.instance;
                if (delayMillis > 0) {
                    try {
                        Thread.sleep(delayMillis);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                manager.cancel(notificationId);
                return;
        }
    }
}
