/*
 * How a worker's run ended, as the worker wrapper hands it to the result step (PendingTaskRunnable
 * kind 11): y_2 finished with a result, x_2 failed to run, z_2 reset to enqueued with a stop reason,
 * a0_2 stopped (interrupted or not).
 */
package m7;

public abstract class b0_2 {
}
