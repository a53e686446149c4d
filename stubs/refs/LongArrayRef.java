/*
 * Stand-in for Kotlin's Ref.ObjectRef under the name the callers use: value is the boxed object;
 * the int argument only selects the constructor. It is the short-named ObjectRef (g00.v_2) too.
 */
package refs;

public final class LongArrayRef extends g00.v_2 {
    public Object value;

    public LongArrayRef(int unused) {
        super(unused);
    }
}
