/*
 * Stands in for Kotlin's Ref.ObjectRef under the name the dialog code uses: a value that a task
 * can write for its caller.
 */
package app.ref;

public final class ObjectHolder {
    public Object value;
}
