// Stand-in for Cronet's Java request callback executor (the engine's implementation is not served): runs a callback
// task, named for logs, on the request's callback executor.
package httpengine;

public interface CallbackInvoker {
    void invoke(Runnable task, String name);
}
