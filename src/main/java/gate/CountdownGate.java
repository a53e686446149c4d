/*
 * A gate that opens once a count of calls has come in: remaining is counted down under lock by
 * its users, and the call that reaches zero opens it (released, waiters woken). A call past zero
 * is recorded as failure instead.
 */
package gate;

public final class CountdownGate {
    public final Object lock = new Object();
    public long remaining;
    public boolean released;
    public Throwable failure;

    public CountdownGate(long count) {
        this.remaining = count;
    }

    public void openGate() {
        synchronized (lock) {
            released = true;
            lock.notifyAll();
        }
    }
}
