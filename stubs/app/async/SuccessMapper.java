// Stand-in for Play services' SuccessContinuation in the app's copy of the Tasks library, under the
// name the callers use: turns the result of a task that succeeded into the next task.
package app.async;

public interface SuccessMapper {
    AsyncResultImpl map(Object result) throws Exception;
}
