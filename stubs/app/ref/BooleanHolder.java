/*
 * Stands in for Kotlin's Ref.BooleanRef under the name the dialog code uses: a boolean that a
 * lambda or task can write for its caller. The int argument is ignored.
 */
package app.ref;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder() {}

    public BooleanHolder(int unused) {}
}
