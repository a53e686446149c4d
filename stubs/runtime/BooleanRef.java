/*
 * Stand-in for Kotlin's Ref.BooleanRef under the name the selection code uses: a boolean that a
 * callback writes for its caller.
 */
package runtime;

public final class BooleanRef {
    public boolean element;
}
