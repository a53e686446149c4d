/*
 * Stands in for RxJava's cast function (io.reactivex.internal.functions.Functions.CastToClass)
 * under the name the event relay uses: casts each value to the given class.
 */
package app.lambda;

import io.reactivex.functions.Function;

public final class ValueMapper implements Function<Object, Object> {
    public final int kind;
    public final Class<?> cls;

    public ValueMapper(int kind, Class<?> cls) {
        this.kind = kind;
        this.cls = cls;
    }

    @Override
    public Object apply(Object value) {
        return this.cls.cast(value);
    }
}
