/* Stand-in for the completer of a JavaScript evaluation's result (androidx.javascriptengine, not served) under the name the callers use: resolved with the result text or rejected with the failure. */
package app.future;

public interface ResultCompleter {
    void resolve(String result);

    void reject(Exception error);
}
