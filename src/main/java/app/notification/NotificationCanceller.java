/*
 * Runnable that sleeps for delayMillis on whatever thread runs it, but only when that value is
 * positive, and then cancels the notification with the stored id through the stored
 * NotificationManager. All fields are final, so each instance cancels exactly one notification.
 */
package app.notification;

import android.app.NotificationManager;

public final class NotificationCanceller
        implements Runnable {

    public final long delayMillis;

    public final NotificationManager notificationManager;

    public final int notificationId;

    public NotificationCanceller(
            int notificationId,
            long delayMillis,
            NotificationManager notificationManager
    ) {

        this.delayMillis = delayMillis;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        long delay = delayMillis;
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // An interrupt only cuts the wait short; the cancel below still runs.
                e.printStackTrace();
            }
        }

        this.notificationManager.cancel(this.notificationId);
    }
}
