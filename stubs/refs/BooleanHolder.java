/*
 * Stand-in for Kotlin's Ref.BooleanRef under the name the callers use: value is the boxed
 * boolean; the int argument only selects the constructor. It is the short-named BooleanRef (g00.r_2) too.
 */
package refs;

public final class BooleanHolder extends g00.r_2 {
    public boolean value;

    public BooleanHolder(int unused) {
        super(unused);
    }
}
