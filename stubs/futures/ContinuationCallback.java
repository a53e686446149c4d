/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under the name the callers
 * use: starts the work and gets the completer that completes its future; the result is a tag
 * for debugging.
 */
package futures;

public interface ContinuationCallback {
    Object attachCompleter(Completer completer) throws Exception;
}
