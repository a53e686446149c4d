/*
 * Stand-in for Kotlin's Ref.ObjectRef under the name the callers use: a value that a lambda or
 * task writes for its caller. Callers spell the value both element and value. The int argument is
 * ignored.
 */
package runtime;

public final class LongArrayRef {
    public Object element;
    public Object value;

    public LongArrayRef() {}

    public LongArrayRef(int unused) {}
}
