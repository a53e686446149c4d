/*
 * Runnable that hands a newly bound IMeasurementService to a MeasurementServiceClient. Under the
 * MeasurementServiceConnection's lock it clears the connecting flag. If the client does not report
 * itself connected, it also logs, stores the service, signals the connection and drains queued
 * work. The non-zero branch also shuts down and clears the client's executor afterwards.
 */
package app.tasks;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectionTask implements Runnable {
    public final int mode;
    public final MeasurementServiceConnection host;
    public final IMeasurementService service;

    public ServiceConnectionTask(MeasurementServiceConnection host, IMeasurementService service, int mode) {
        this.mode = mode;
        this.service = service;
        this.host = host;
    }

    // Mode 0 attaches a local service; any other mode attaches a remote one and then stops the executor.
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    MeasurementServiceConnection host = this.host;
                    // Holding the connection's lock makes clearing connecting and installing the
                    // service one step for any other code that synchronizes on the same object.
                    synchronized (host) {
                        host.connecting = false;
                        MeasurementServiceClient client = host.client;
                        // A client that already reports itself connected keeps its current
                        // service, and the one carried by this task is dropped.
                        if (!client.isConnected()) {
                            ContactSource logger = ((TransparentActAdapter) client.target).logger;
                            // The logger has to pass requireInitialized before its log channel is
                            // used.
                            TransparentActAdapter.requireInitialized(logger);
                            logger.serviceLog.log("Connected to service");
                            IMeasurementService service = this.service;
                            // The thread check runs before client.service is replaced.
                            client.checkOnWorkerThread();
                            client.service = service;
                            // onServiceConnected runs before processPendingTasks, so the queued
                            // work runs with the new service already stored.
                            client.onServiceConnected();
                            client.processPendingTasks();
                        }
                    }
                    return;
                }
            default:
                {
                    MeasurementServiceConnection host = this.host;
                    synchronized (host) {
                        host.connecting = false;
                        MeasurementServiceClient client = host.client;
                        if (!client.isConnected()) {
                            ContactSource logger = ((TransparentActAdapter) client.target).logger;
                            TransparentActAdapter.requireInitialized(logger);
                            logger.remoteServiceLog.log("Connected to remote service");
                            IMeasurementService service = this.service;
                            client.checkOnWorkerThread();
                            client.service = service;
                            client.onServiceConnected();
                            client.processPendingTasks();
                        }
                    }
                    // This happens outside the lock, whether or not the service was installed.
                    // shutdownNow attempts to stop running tasks and drops queued ones, and
                    // nulling the field keeps a later run from shutting the executor down again.
                    MeasurementServiceClient client = this.host.client;
                    ExecutorService executor = client.executor;
                    if (executor != null) {
                        executor.shutdownNow();
                        client.executor = null;
                    }
                    return;
                }
        }
    }
}
