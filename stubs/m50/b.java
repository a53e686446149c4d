// Stand-in for AutoDispose's lifecycle scope provider holder under its short name b: a_2 is the scope that ends the
// subscriptions bound to the lifecycle.
package m50;

public class b {
    public final Object a_2;

    public b(Object a_2) {
        this.a_2 = a_2;
    }
}
