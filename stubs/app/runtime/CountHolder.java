/*
 * Stands in for Kotlin's Ref.IntRef under the name the remote-file code uses: an int that a
 * lambda can update for its caller.
 */
package app.runtime;

public final class CountHolder {
    public int element;
}
