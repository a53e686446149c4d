/*
 * Stands in for Kotlin's Ref.ObjectRef under the name the remote-file code uses: an object that a
 * lambda or task can set for its caller. The int argument is ignored.
 */
package app.runtime;

public final class LongArrayRef {
    public Object element;

    public LongArrayRef() {}

    public LongArrayRef(int unused) {}
}
