// Stand-in for the completer of a callback-to-future adapter under the name the callers use: told
// the result or the failure of the work.
package app.concurrent;

public interface Continuation {
    void resume(Object result);

    void resumeWithException(Throwable t);
}
