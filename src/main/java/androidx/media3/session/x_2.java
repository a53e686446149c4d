package androidx.media3.session;

/*
 * The media3 session copy's MediaController.Builder step posted on the application looper (kind
 * 0): it hands the new controller to the holder future c0_2 the activity waits on. The holder
 * completes only with a controller whose session accepted the connection, so the controller is
 * handed over (a()) once it is connected; while it connects, the step runs again when the served
 * controller's connection is done, and a refused connection releases it (the holder fails).
 */
public final class x_2 implements Runnable {
    public final c0_2 a;
    public final a0_2 b;
    public final int c;

    public x_2(c0_2 holder, a0_2 controller, int kind) {
        this.a = holder;
        this.b = controller;
        this.c = kind;
    }

    @Override
    public void run() {
        if (c != 0) {
            return;
        }
        if (b.c.isConnected()) {
            b.a();
        } else if (!b.c.future.isDone()) {
            b.c.future.addListener(this, b.e::post);
        } else {
            b.release();
        }
    }
}
