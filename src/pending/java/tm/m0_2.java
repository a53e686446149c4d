/*
 * Runs one of two jobs chosen by kind. Kind 8 (HttpService, on its "http-notification" thread)
 * builds the share server's notification with the QR code of the server address and puts it in
 * place of the starting notification. Kind 16 is a DelayedWorker's posted runnable: it clears the
 * worker's schedule and runs the worker when it was still scheduled.
 */
package tm;

import com.tellevo.file.HttpService;

import app.tasks.DelayedWorker;

import notification.ColorStateListLoader;

public final class m0_2 implements Runnable {
    /** HttpService's notification id (ID_NOTIFICATION), the one the starting notification has. */
    private static final int SERVER_NOTIFICATION_ID = 12345679;

    public final int kind;
    public final Object owner;
    public final Object arg;

    public m0_2(int kind, Object owner, Object arg, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                HttpService service = (HttpService) owner;
                String address = (String) arg;
                ColorStateListLoader.notify(service, SERVER_NOTIFICATION_ID, service.buildNotification(address));
                return;
            }
            default: {
                // A cancel in between clears lastScheduledTime, so the worker does not run.
                DelayedWorker worker = (DelayedWorker) owner;
                boolean scheduled = worker.isScheduled();
                worker.lastScheduledTime = 0L;
                if (scheduled) {
                    worker.onRun();
                }
                return;
            }
        }
    }
}
