// Stand-in for Play services' RuntimeExecutionException under the name the callers use: a task's failure
// carried through a continuation, its cause being what failed.
package app.async;

public class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
