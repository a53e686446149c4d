/*
 * WorkManager's ExecutionListener in the app's renamed copy: the processor tells each of these
 * when a piece of work has finished executing, and whether it is to be rescheduled.
 */
package m7;

public interface a_2 {
    void a(t7.j_2 id, boolean needsReschedule);
}
