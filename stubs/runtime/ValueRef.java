/*
 * Stand-in for Kotlin's Ref.ObjectRef under the name the callers use: a value that a lambda or
 * task writes for its caller. The int argument is ignored.
 */
package runtime;

public final class ValueRef {
    public Object value;

    public ValueRef() {}

    public ValueRef(int unused) {}
}
