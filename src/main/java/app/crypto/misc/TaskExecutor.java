/*
 * Runs a FutureResolver and hands back a CompleterFuture linked to an ErrorCallback. The callback
 * holds a fresh ResultFuture, the future and a tag, and is passed to resolver.attach so the
 * resolver can complete the work later.
 */
package app.crypto.misc;

import futures.CompleterFuture;
import futures.ErrorCallback;
import futures.FutureResolver;
import serial.ResultFuture;
public abstract class TaskExecutor {

    public static CompleterFuture execute(FutureResolver resolver) {
        ErrorCallback callback = new ErrorCallback();
        callback.resultFuture = new ResultFuture();
        CompleterFuture task = new CompleterFuture(callback);
        // The callback and the future refer to each other, and both links are set before attach,
        // so the resolver receives a fully wired callback.
        callback.future = task;
        // The resolver's class is the tag unless the resolver returns its own.
        callback.tag = resolver.getClass();
        try {
            Object result = resolver.attach(callback);
            if (result != null) {
                callback.tag = result;
                return task;
            }
            return task;
        } catch (Exception e) {
            task.delegate.setException(e);
            return task;
        }
    }

}
