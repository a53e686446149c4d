// Stands in for a Cronet request's posted callback task (org.chromium.net.impl, not served): a Runnable run on the callback executor.
package app.dispatch3;

public interface CallbackRunnable extends Runnable {
}
