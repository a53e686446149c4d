/*
 * Stands in for the measurement SDK's service client under its short name w1_2 (analytics, not
 * served): j3() and k3() are its worker and set-up checks, y3(task) queues a request for the
 * measurement service. No service is bound, so the checks pass and a queued request is never sent.
 */
package app.tasks;

public class w1_2 {
    public void j3() {
    }

    public void k3() {
    }

    public void y3(Runnable task) {
    }
}
