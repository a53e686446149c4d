/*
 * Stand-in for the measurement SDK's service object under its short name p0_2 (measurement is not
 * served): f is its log, and h checks that a component it hands out is there. d (configuration),
 * e (stored preferences), i (utils), m (event logger) and n() are the parts the deferred deep link
 * callback reads; f and g check a part the same way as h.
 */
package app.tasks2;

import gj.c0_2;

public class p0_2 {
    public c0_2 f = new c0_2();
    public gj.e_2 d = new gj.e_2();
    public j0_2 e = new j0_2();
    public n2_2 i = new n2_2();
    public k1_2 m = new k1_2();
    private final Part part = new Part();

    /** The part that gives p3, the value the deep link's campaign check looks at (none here). */
    public Part n() {
        return part;
    }

    public static void f(Object component) {
        h(component);
    }

    public static void g(Object component) {
        h(component);
    }

    /** Checks that the component is there (null throws). */
    public static void h(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** A part of the service; p3 gives no value without measurement. */
    public static final class Part {
        public Object p3() {
            return null;
        }
    }
}
