/*
 * Stand-in for RxJava's Functions.isInstanceOf under the name the event bus uses: a filter that
 * lets through only values of type. The int is the renamed class's variant and is not read.
 */
package rx;

import io.reactivex.functions.Predicate;

public final class InstanceCheck implements Predicate<Object> {
    public final Class type;

    public InstanceCheck(int kind, Class type) {
        this.type = type;
    }

    @Override
    public boolean test(Object value) {
        return type.isInstance(value);
    }
}
