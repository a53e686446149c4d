/*
 * A java.util.function.Function that hands each value to the function it wraps (kind tells the
 * call sites apart), as Stream.flatMap and map take it.
 */
package cn.talbetor.common;

import java.util.function.Function;

public final class FunctionLambda implements Function<Object, Object> {
    public final int kind;
    public final Function<Object, Object> function;

    public FunctionLambda(int kind, Function<Object, Object> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.apply(value);
    }
}
