/*
 * Stand-in for Guava's TrustedListenableFutureTask under the name the sequencer uses: a future
 * that is also the task completing it; runner is the step it runs. It is an
 * app.futures.ListenableTask, as the sequencer's cleanup reads it.
 */
package sequencing;

public class ListenableTask extends app.futures.ListenableTask {
    public ListenableTask() {}
}
