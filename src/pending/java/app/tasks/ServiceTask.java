/*
 * Runnable that carries one event to the measurement service's adapter, choosing between two paths
 * by kind. Kind 0 prepares and verifies the worker, takes a session and queues a BackgroundTask
 * holding the worker, session and event; any other kind hands the event to the adapter's listener
 * together with the adapter's flag.
 */
package app.tasks;

import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzt;

import app.task.BackgroundTask;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final y7_2 event;
    public final AppMeasurementDynamiteService service;

    public ServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, y7_2 event, int i) {
        this.kind = i;
        this.event = event;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceWorker worker = ((TransparentActAdapter) this.service.a).getWorker();
                y7_2 event = this.event;
                // Setup and session acquisition happen on the thread running this task; only the
                // queued BackgroundTask goes through runOnWorker.
                worker.prepare();
                worker.verify();
                zzt session = worker.acquireSession(false);
                worker.runOnWorker(new BackgroundTask(19, worker, session, event));
                return;
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                CancelButtonListener cancelButtonListener = ((TransparentActAdapter) appMeasurementDynamiteService.a).listener;
                TransparentActAdapter.checkCreated(cancelButtonListener);
                TransparentActAdapter transparentActAdapter = (TransparentActAdapter) appMeasurementDynamiteService.a;
                // A null flag counts as false, so dispatch always receives a plain boolean.
                boolean z = transparentActAdapter.flag != null && transparentActAdapter.flag.booleanValue();
                cancelButtonListener.dispatch(this.event, z);
                return;
        }
    }
}
