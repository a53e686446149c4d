package tasks;

/**
 * A request of the legacy browser service that its handler (androidx.media3.session.p3_2) runs:
 * kind 3 is a browser's disconnect, for the service's binder implementation owner and the
 * browser's callbacks. Plain stand-in: the service stand-in (x3_2) keeps no connection records,
 * so there is nothing to remove.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object callbacks;
    public final boolean flag;

    public DispatchTask(int kind, Object owner, Object callbacks, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.callbacks = callbacks;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
