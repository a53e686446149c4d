package app.notification;

import android.app.NotificationManager;

/**
 * Waits the given delay on its own thread, then removes the notification with the given id.
 */
public final class NotificationCancelTask implements Runnable {
    public final int notifyId;
    public final long delayMillis;
    public final NotificationManager notificationManager;

    public NotificationCancelTask(int notifyId, long delayMillis, NotificationManager notificationManager) {
        this.notifyId = notifyId;
        this.delayMillis = delayMillis;
        this.notificationManager = notificationManager;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(this.delayMillis);
        } catch (InterruptedException e) {
            // An interrupted wait still cancels, only earlier.
            Thread.currentThread().interrupt();
        }
        try {
            this.notificationManager.cancel(this.notifyId);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
