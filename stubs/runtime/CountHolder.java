/*
 * Stand-in for Kotlin's Ref.IntRef under the name the click handler uses: an int that a dialog
 * callback writes for its caller.
 */
package runtime;

public final class CountHolder {
    public int value;
}
