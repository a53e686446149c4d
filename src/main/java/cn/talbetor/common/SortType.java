/*
 * A java.util.function.Function that hands each value to the function it wraps (kind tells the
 * call sites apart), as FastFileVisitor's Stream.flatMap takes it.
 */
package cn.talbetor.common;

import java.util.function.Function;

public final class SortType implements Function<Object, Object> {
    public final int kind;
    public final Object function;

    public SortType(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        return ((Function<Object, Object>) function).apply(value);
    }
}
