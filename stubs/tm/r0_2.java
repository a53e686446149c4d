// Stand-in for Guava's ImmediateFuture under its short name (the app carries a renamed copy of Guava's util.concurrent):
// a is the value it was made with.
package tm;

public class r0_2 {
    public final Object a;

    public r0_2(Object value) {
        this.a = value;
    }
}
