/*
 * Stand-in for the future a CallbackToFutureAdapter completer keeps to tell its producer of a
 * cancel, under the name the callers use: it completes when the caller's future is cancelled,
 * and its listeners then run.
 */
package futures;

public final class CancellationFuture extends ResolvableFuture<Object> {
}
