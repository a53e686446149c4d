package com.tellevo.file;

/**
 * ServerService's multicast thread: BackgroundTask (final) under the name ServerService uses —
 * kind 1 joins the service's multicast group and answers the packets it receives.
 */
public final class ServiceThread extends Thread {
    public final int kind;
    public final Object payload;

    public ServiceThread(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.lang.Thread
    public final void run() {
        new BackgroundTask(this.kind, this.payload).run();
    }
}
