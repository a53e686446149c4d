// Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under a renamed name: a mutable
// reference a lambda can share with its caller. The int argument is ignored.
package lang;

public final class CounterRef {
    public Object element;

    public CounterRef(int unused) {}

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
