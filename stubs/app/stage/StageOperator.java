/*
 * Stands in for RxJava's internal ArrayListSupplier: supplies a new ArrayList to collect items into.
 */
package app.stage;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum StageOperator implements Callable<List<Object>>, Function<Object, List<Object>> {
    INSTANCE;

    @Override
    public List<Object> call() {
        return new ArrayList<>();
    }

    @Override
    public List<Object> apply(Object o) {
        return new ArrayList<>();
    }
}
