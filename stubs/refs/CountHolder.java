/*
 * Stand-in for Kotlin's Ref.IntRef under the name the callers use: count is the boxed int.
 */
package refs;

public final class CountHolder {
    public int count;
}
