/*
 * Wraps HttpService.stopSelf in a Runnable, so stopping the service can be posted like any other
 * task.
 */
package com.tellevo.file;

public final class StopServiceTask implements Runnable {
    public final HttpService server;

    public StopServiceTask(HttpService httpServer) {
        this.server = httpServer;
    }

    @Override
    public final void run() {
        this.server.stopSelf();
    }
}
