// Stand-in for the measurement SDK's numbered task (not served): the runnable that the app receiver hands
// to the measurement service when batches are available. Analytics is not served, so it does nothing.
package a1;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;

    public e_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void run() {
    }
}
