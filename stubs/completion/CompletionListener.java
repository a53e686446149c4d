// Stand-in for Play services' OnCompleteListener under the name the callers use: told when a task completes.
package completion;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
