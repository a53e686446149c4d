/*
 * Stand-in for Kotlin's Ref.BooleanRef under the name the folder scan uses: a boolean that a
 * callback can write for the coroutine that made it. The int argument is ignored.
 */
package runtime;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder() {}

    public BooleanHolder(int unused) {}
}
