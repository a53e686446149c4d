// Stand-in for AutoDispose's lifecycle scope provider holder under its short name i0_2: a is the scope that ends
// the subscriptions bound to the lifecycle.
package me;

public class i0_2 {
    public final Object a;

    public i0_2(Object a) {
        this.a = a;
    }
}
