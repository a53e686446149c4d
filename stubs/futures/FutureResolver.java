/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under the name the callers
 * use: attach is handed the completer of a new future and starts the work that completes it; what
 * it returns describes the work (the completer's tag).
 */
package futures;

public interface FutureResolver {
    Object attach(ErrorCallback completer) throws Exception;
}
