// Stand-in for Play services' TaskExecutors in the app's copy of the Tasks library, under the name the
// callers use: DIRECT runs listeners on whatever thread completes the task.
package app.async;

public final class AsyncExecutors {
    public static final InlineExecutor DIRECT = new InlineExecutor();

    private AsyncExecutors() {
    }
}
