// Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under a renamed name: an object that a
// lambda or coroutine can set for its caller. The int argument is ignored.
package internal;

public final class LongArrayRef {
    public Object element;

    public LongArrayRef(int unused) {}

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
