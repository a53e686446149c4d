// Stand-in for a callback task of Cronet's Java request (JavaUrlRequest's posted callback runnables, not served) as the
// request's steps make it: kind 20 tells the app's callback, through the request's invoker, that the request was
// redirected (onRedirectReceived with the redirect's response and the new URL). An exception of the callback leaves
// run() unchanged, for the invoker to report as Cronet does.
package core;

import httpengine.CallbackInvoker;
import httpengine.RedirectResponse;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final CallbackInvoker invoker;
    public final RedirectResponse response;
    public final String redirectUrl;

    public CallbackTask(int kind, CallbackInvoker invoker, RedirectResponse response, String redirectUrl) {
        this.kind = kind;
        this.invoker = invoker;
        this.response = response;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public void run() {
        if (kind != 20) {
            return;
        }
        try {
            invoker.callback().onRedirectReceived(invoker.request(), response, redirectUrl);
        } catch (Exception e) {
            throw CallbackTask.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
