/*
 * Removes one posted notification after an optional delay. run blocks its calling thread for that
 * delay, so callers start it on a new Thread.
 */
package app.notification;

import android.app.NotificationManager;

import com.tellevo.bridge.BridgeService;

public final class NotificationCanceler implements Runnable{
        public final int notificationId;
        public final NotificationManager manager;
        public final long delay;
        public final int mode ;

        public NotificationCanceler(long millis, NotificationManager nm, int notification_id, int mode){
            this.mode = mode;
            this.delay = millis;
            this.manager = nm;
            this.notificationId = notification_id;
        }

        @Override
        public final void run() {
            // Both branches sleep for delay when it is positive and then cancel the id. Mode 0
            // catches any Throwable from the sleep; other modes catch only InterruptedException.
            switch (this.mode){
                case 0:
                    int i = this.notificationId;
                    NotificationManager m = this.manager;
                    long timeout = this.delay;
                    // A zero or negative delay cancels immediately.
                    if (timeout >0){
                        try {
                            // An interrupted sleep is logged, and the notification is then
                            // cancelled at once rather than skipped.
                            Thread.sleep(timeout);
                        } catch (Throwable ex) {
                            ex.printStackTrace();
                        }
                    }
                    m.cancel(i);
                    return ;
                default:
                    BridgeService instance = BridgeService.instance;
                    if (this.delay > 0) {
                        try {
                            Thread.sleep(this.delay);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                    this.manager.cancel(this.notificationId);
                     return ;
            }
        }
    }
