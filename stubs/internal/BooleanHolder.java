// Stands in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef under a renamed name: a flag a
// lambda or coroutine can set for its caller.
package internal;

public final class BooleanHolder {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
