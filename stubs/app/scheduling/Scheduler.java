/*
 * Stands in for the analytics scheduler (Firebase Analytics is not served): the worker that the
 * measurement code posts its tasks to. The stand-in records nothing; tasks posted to it are the
 * caller's own.
 */
package app.scheduling;

public interface Scheduler {
    void post(Runnable task);
}
