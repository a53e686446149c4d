// Stand-in for Play services' OnCompleteListener in the app's copy of the Tasks library, under the
// name the callers use: told when a task has finished, however it finished.
package app.async;

public interface CompletionCallback {
    void onComplete(AsyncResult task);
}
