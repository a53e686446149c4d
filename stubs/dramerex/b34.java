// Stands in for the mobile ads SDK's reporter holder (not served) under its short name: field a is the event logger (an ex1).
package dramerex;

public class b34 {
    public final Object a;

    public b34(Object logger) {
        this.a = logger;
    }
}
