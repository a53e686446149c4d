/*
 * Stand-in for Kotlin's Ref.ObjectRef under the name the web view code uses: a value that a
 * lambda writes for its caller. The int argument is ignored.
 */
package runtime;

public final class ValueHolder {
    public Object value;

    public ValueHolder() {}

    public ValueHolder(int unused) {}
}
