/*
 * The transport runtime's WorkScheduler in the app's copy: d(context, attemptNumber, force)
 * schedules the upload of the events kept for a transport context (sg.i). MultiCallback2 asks it
 * again, attempt 1 and not forced, for every context found in the event store.
 */
package vd;

public interface i2_2 {
    void d(sg.i transportContext, int attemptNumber, boolean force);
}
