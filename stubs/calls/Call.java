// Stand-in for Retrofit's Call (Retrofit is not served) under the name the callers use: an HTTP
// call that is run in the background with enqueue, its outcome going to the callback, and that
// can be cancelled.
package calls;

public interface Call {
    void enqueue(Callback callback);

    void cancel();
}
