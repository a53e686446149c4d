/* Stand-in for Guava's TrustedListenableFutureTask under the name the callers use: a future that is also the task completing it; runner is the step it runs. */
package app.futures;

public class ListenableTask extends AbstractResult implements CancellableFuture, Runnable {
    public Runnable runner;

    @Override
    public void run() {
        Runnable step = runner;
        if (step != null) {
            step.run();
        }
    }
}
