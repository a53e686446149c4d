/*
 * A gate one thread waits on and another opens: waiting tells whether a thread is waiting now,
 * and open lets it through (and any that come later). Callers lock the signal to check waiting
 * and open together.
 */
package signals;

public class Signal {
    public boolean waiting;
    public boolean opened;

    public synchronized void open() {
        this.opened = true;
        notifyAll();
    }
}
