/*
 * The scheduler source of the component graph's executor bundle (beside its executors and
 * schedulers); the graph only hands it on.
 */
package providers;

public interface SchedulerProvider {
}
