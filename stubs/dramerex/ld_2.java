// Stands in for a task of the mobile ads SDK (obfuscated, not served) under its short name: built from its holder, a
// sink, a kind, a delay and a mode. Ads are not served, so running it does nothing.
package dramerex;

public class ld_2 implements Runnable {
    public final Object a;
    public final Object b;

    public ld_2(Object holder, Object sink, int kind, long delay, int mode) {
        this.a = holder;
        this.b = sink;
    }

    @Override
    public void run() {
    }
}
