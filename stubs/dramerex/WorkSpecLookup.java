/*
 * Stand-in for the block WorkManager's Processor runs in a transaction of the work database before
 * it starts a work (the app's renamed copy), by kind. Kind 1 adds the work's tags to tags and gives
 * its work spec, or null when the work is not stored.
 */
package dramerex;

import java.util.List;

import kotlin.jvm.functions.Function0;

import workimpl.WorkProcessor;

import workmodel.WorkSpec;

public final class WorkSpecLookup implements Function0<Object> {
    public final int kind;
    public final WorkProcessor processor;
    public final List<String> tags;
    public final String workSpecId;

    public WorkSpecLookup(int kind, WorkProcessor processor, List<String> tags, String workSpecId) {
        this.kind = kind;
        this.processor = processor;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("unknown work spec lookup " + kind);
        }
        androidx.work.impl.WorkDatabase database = processor.workDatabase.delegate;
        tags.addAll(database.workTagDao().getTagsForWorkSpecId(workSpecId));
        androidx.work.impl.model.WorkSpec spec = database.workSpecDao().getWorkSpec(workSpecId);
        return spec == null ? null : new WorkSpec(spec);
    }
}
