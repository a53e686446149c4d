/*
 * Stand-in for Kotlin's Ref.ObjectRef under the name the callers use: value is the boxed object;
 * the int argument only selects the constructor.
 */
package refs;

public final class LongArrayRef {
    public Object value;

    public LongArrayRef(int unused) {
    }
}
