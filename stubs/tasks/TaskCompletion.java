/*
 * Stand-in for Play services' TaskCompletionSource under the name the callers use: the source is
 * its own task (task), so either name passes (see TaskHandle).
 */
package tasks;

public class TaskCompletion extends PlayTask {
    public final PlayTask task = this;
}
