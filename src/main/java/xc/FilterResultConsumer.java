/*
 * The filter's result consumer: each published batch of matches goes to the
 * owner's activity's search list, as app.callbacks.ListResultConsumer does (kind is passed on).
 */
package xc;

import app.callbacks.FileFilterTask;
import app.callbacks.ListResultConsumer;

public final class FilterResultConsumer implements io.reactivex.functions.Consumer<Object> {
    public final FilterBatchPublisher owner;
    public final int kind;

    public FilterResultConsumer(FilterBatchPublisher owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object list) {
        new ListResultConsumer((FileFilterTask) owner, kind).accept(list);
    }
}
