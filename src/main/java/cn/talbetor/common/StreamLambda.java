/*
 * One-argument functions of the file scanner's streams; kind 0 turns a collection into its
 * stream (to flatten a list of lists).
 */
package cn.talbetor.common;

import java.util.Collection;
import java.util.function.Function;

public final class StreamLambda implements Function<Object, Object> {
    public final int kind;

    public StreamLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((Collection) value).stream();
    }
}
