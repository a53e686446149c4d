/*
 * Stand-in for Kotlin's Ref.ObjectRef under the short name v_2: a reference a lambda can change
 * (serializable, like the real one).
 */
package h00;

public final class v_2 implements java.io.Serializable {
    public Object a;

    public v_2(int unused) {
    }
}
