// Plain stand-in for the mobile ads SDK's main-thread initialization notice (ads are not served): run on the main looper, it has no ads status to hand the listener.
package app.dispatch;

public class MainThreadCallback implements Runnable {
    public final int kind;
    public final Object listener;

    public MainThreadCallback(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
