/*
 * Cancels one notification after an optional wait: run() sleeps the thread it runs on for
 * delayMillis when that is positive, then cancels notificationId through the stored
 * NotificationManager.
 */
package app.fileops;

import android.app.NotificationManager;

public final class NotificationCanceller implements Runnable {

    public final NotificationManager notificationManager;
    public final int notificationId;
    public final long delayMillis;

    public NotificationCanceller(
            int notificationId,
            long delayMillis,
            NotificationManager notificationManager) {
        this.delayMillis = delayMillis;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                // An interrupt only ends the wait early; the cancel below still happens.
                e.printStackTrace();
            }
        }
        notificationManager.cancel(notificationId);
    }
}
