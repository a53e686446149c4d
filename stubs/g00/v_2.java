/*
 * Stand-in for Kotlin's Ref.ObjectRef under the short name v_2: a reference a lambda can change.
 */
package g00;

public final class v_2 {
    public Object a;

    public v_2(int unused) {
    }
}
