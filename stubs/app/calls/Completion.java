// Stand-in for Retrofit's Callback under the name the callers use: told the response or the
// failure of an asynchronous call.
package app.calls;

public interface Completion {
    void onResult(Token call, Outcome response);

    void onError(Token call, Throwable t);
}
