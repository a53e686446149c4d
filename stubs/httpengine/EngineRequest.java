// Stand-in for Cronet's Java URL request (the engine's implementation is not served) as its tasks read it: the URL a
// redirect leads to, the invoker of its callbacks, and submit() that runs a named step of the request.
package httpengine;

public abstract class EngineRequest {
    public String redirectUrl;
    public CallbackInvoker callbackInvoker;

    public abstract void submit(Runnable task, String name);
}
