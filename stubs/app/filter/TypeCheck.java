/*
 * Stands in for RxJava's class filter (io.reactivex.internal.functions.Functions.ClassFilter)
 * under the name the event relay uses: lets through only values of the given class.
 */
package app.filter;

import io.reactivex.functions.Predicate;

public final class TypeCheck implements Predicate<Object> {
    public final int kind;
    public final Class<?> cls;

    public TypeCheck(int kind, Class<?> cls) {
        this.kind = kind;
        this.cls = cls;
    }

    @Override
    public boolean test(Object value) {
        return this.cls.isInstance(value);
    }
}
