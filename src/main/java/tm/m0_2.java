/*
 * Runs one of three jobs chosen by kind. Kind 8 (HttpService, on its "http-notification" thread)
 * builds the share server's notification with the QR code of the server address and puts it in
 * place of the starting notification. Kind 16 is a DelayedWorker's posted runnable: it clears the
 * worker's schedule and runs the worker when it was still scheduled. Kind 0 is a measurement
 * service client's queued request, which does nothing as analytics is not served.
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

    /** Kind 0: a request the measurement service client queues (DeferredTask kind 1). */
    public m0_2(Object client, Object arg) {
        this(0, client, arg, false);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Analytics is not served, so the request is sent nowhere.
                return;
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
