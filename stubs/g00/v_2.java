/*
 * Stand-in for Kotlin's Ref.ObjectRef under the short name v_2: a reference a lambda can change. It is the
 * app.runtime spelling (element) too, and the refs spelling (value) is this one.
 */
package g00;

public class v_2 extends app.runtime.LongArrayRef {
    public Object a;

    public v_2(int unused) {
        super(unused);
    }
}
