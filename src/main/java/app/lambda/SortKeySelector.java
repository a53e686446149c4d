/*
 * The storage usage list's sort keys under the name its loader uses: the kind-picked function of
 * DispatchFunction (kinds 9 to 11 give a record's negated appBytes, totalBytes and usedBytes).
 */
package app.lambda;

import app.ui2.DispatchFunction;

import kotlin.jvm.functions.Function1;

public final class SortKeySelector implements Function1<Object, Comparable<?>> {
    public final DispatchFunction function;

    public SortKeySelector(int kind) {
        this.function = new DispatchFunction(kind);
    }

    @Override
    public Comparable<?> invoke(Object o) {
        return (Comparable<?>) function.invoke(o);
    }
}
