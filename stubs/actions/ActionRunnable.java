// Stand-in for the measurement SDK's numbered task (not served): the runnable a receiver hands to the
// measurement service when batches are available. Analytics is not served, so it does nothing.
package actions;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ActionRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
