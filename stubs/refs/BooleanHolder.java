/*
 * Stand-in for Kotlin's Ref.BooleanRef under the name the callers use: value is the boxed
 * boolean; the int argument only selects the constructor.
 */
package refs;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder(int unused) {
    }
}
