/*
 * Stand-in for a field holder that the library copies share under the short name b, told apart by
 * kind a: with kind 25 it is datatransport's ClientMetrics builder (b_2 the log source metrics,
 * c the time window, d the storage metrics, e the app namespace); a coroutine channel loop also
 * keeps its state in it (b_2 the scope, c the block, d the channel, e the pending counter).
 */
package c20;

public final class b {
    public final int a;
    public Object b_2;
    public Object c;
    public Object d;
    public Object e;

    public b(int kind) {
        this.a = kind;
    }
}
