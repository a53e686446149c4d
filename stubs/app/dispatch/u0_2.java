/*
 * Stand-in for a crash reporting component under its short name u0_2 (not served): it holds the
 * value (ap.a1_2) that its provider made.
 */
package app.dispatch;

public class u0_2 {
    public final ap.a1_2 a;

    public u0_2(ap.a1_2 a) {
        this.a = a;
    }
}
